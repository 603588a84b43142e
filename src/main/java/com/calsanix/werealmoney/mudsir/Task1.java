package com.calsanix.werealmoney.mudsir;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.*;

/* The Task1 form, whose procedures Task1$frame runs by selector. */
public class Task1 extends Form
{
  public Label Label1, Label2, Points_Label, Invalid_Label, Label3, Label4, Label5, Label6, Label7, Label8, Label9,
    Label10, Label11, Label12, Label13, Label14, Label15, Label16, Label17, Label18, Label19, Label20, Label21, Label22,
    Label23, Label24;
  public Button Backword, Button1, Button2, Button3, Button4, Button5, Button6, Button7, Button8, Button9, Button10,
    Button11, Button12, Button13;
  public Dialogs Dialogs1;
  public Clock Clock1, Click_Timer;
  public TinyWebDB Invalid_Points, User_Points;
  public AdMobInterstitial AdMobInterstitial1, AdMobInterstitial2, AdMobInterstitial3, Click_Able_Ad;

  final Map<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
  final List<Object[]> events = new ArrayList<>(), components = new ArrayList<>(), globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();

  /* The form procedures by selector from 1; "-" is none. */
  static final String PROCEDURES = "android-log-form add-to-form-environment lookup-in-form-environment -"
    + " is-bound-in-form-environment add-to-global-var-environment add-to-events add-to-components add-to-global-vars"
    + " add-to-form-do-after-creation send-error process-exception dispatchEvent lookup-handler - $define";

  /* The globals, components and handlers, by selector from 17. */
  static final String DECLARATIONS
    = "g$points g$invalid g$task g$clicked g$seconds g$reward g$staySeconds g$clickReward g$maxInvalid "
    + "Task1$BackPressed Task1$Initialize Label1 Label2 Backword Backword$Click Points_Label Invalid_Label "
    + "Label3 Label4 Label5 Label6 Label7 Button1 Button1$Click Label8 Button2 Button2$Click Label9 Button3 "
    + "Button3$Click Label10 Label11 Button4 Button4$Click Label12 Button5 Button5$Click Label13 Button6 "
    + "Button6$Click Label14 Label15 Button7 Button7$Click Label16 Button8 Button8$Click Label17 Button9 "
    + "Button9$Click Label18 Label19 Button10 Button10$Click Label20 Button11 Button11$Click Label21 "
    + "Button12 Button12$Click Label22 Label23 Button13 Button13$Click Label24 Dialogs1 "
    + "Dialogs1$AfterMessageSelection Clock1 Clock1$Timer Click_Timer Click_Timer$Timer Invalid_Points "
    + "Invalid_Points$GotValue User_Points User_Points$GotValue AdMobInterstitial1 "
    + "AdMobInterstitial1$AdLoaded AdMobInterstitial2 AdMobInterstitial2$AdLoaded AdMobInterstitial3 "
    + "AdMobInterstitial3$AdLoaded Click_Able_Ad Click_Able_Ad$AdLeftApplication Click_Able_Ad$AdClosed "
    + "Click_Able_Ad$AdLoaded";

  /* As the compiled module body does: binds the procedures, queues the declarations. */
  public Task1() throws NoSuchFieldException
  {
    Task1$frame frame = new Task1$frame();
    frame.$main = this;
    addToFormEnvironment(Symbol.valueOf("Task1"), this);
    String[] procedures = PROCEDURES.split(" ");
    for (int i = 0; i < procedures.length; i++)
      if (!procedures[i].equals("-"))
        addToFormEnvironment(Symbol.valueOf(procedures[i]), new ModuleMethod(frame, i + 1, procedures[i]));
    call("add-to-form-do-after-creation", new ModuleMethod(frame, 15, "Task1"));
    int selector = 17;
    for (String name : DECLARATIONS.split(" "))
    {
      Symbol symbol = Symbol.valueOf(name);
      ModuleMethod thunk = new ModuleMethod(frame, selector++, name);
      if (name.startsWith("g$"))
        call("add-to-global-vars", symbol, thunk);
      else if (name.contains("$"))
      {
        call("add-to-form-environment", symbol, thunk);
        call("add-to-events", Symbol.valueOf(name.split("\\$")[0]), Symbol.valueOf(name.split("\\$")[1]));
      }
      else
      {
        call("add-to-components", Symbol.valueOf("Task1"), Task1.class.getField(name).getType(), symbol, thunk);
        call("add-to-form-do-after-creation", new ModuleMethod(frame, selector++, name));
      }
    }
  }

  /* Calls a form procedure through its ModuleMethod and the frame. */
  Object call(String procedure, Object... args)
  {
    try
    {
      return ((ModuleMethod) formEnvironment.get(Symbol.valueOf(procedure))).applyN(args);
    }
    catch (Throwable e)
    {
      throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }
  }

  /* As define-form does. */
  public void $define()
  {
    try
    {
      for (Object[] var : globalVars)
        call("add-to-global-var-environment", var[0], ((ModuleMethod) var[1]).applyN());
      for (Object[] component : components)
      {
        Object instance = ((Class<?>) component[1]).getConstructor().newInstance();
        Task1.class.getField(component[2].toString()).set(this, instance);
        call("add-to-form-environment", component[2], instance);
      }
      for (Object[] event : events)
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      for (Object[] component : components)
        ((ModuleMethod) component[3]).applyN();
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod) thunk).applyN();
    }
    catch (Throwable e)
    {
      call("process-exception", e);
    }
  }

  public void androidLogForm(Object message) { System.err.println("Task1: " + message); }
  public void addToFormEnvironment(Symbol name, Object value) { formEnvironment.put(name, value); }
  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }
  public Object lookupInFormEnvironment(Symbol name, Object otherwise) { return formEnvironment.getOrDefault(name, otherwise); }
  public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }
  public void addToGlobalVarEnvironment(Symbol name, Object value) { globalVarEnvironment.put(name, value); }
  public void addToEvents(Object component, Object event) { events.add(new Object[] {component, event}); }
  public void addToComponents(Object container, Object type, Object name, Object thunk) { components.add(new Object[] {container, type, name, thunk}); }
  public void addToGlobalVars(Object var, Object thunk) { globalVars.add(new Object[] {var, thunk}); }
  public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation.add(thunk); }
  public void sendError(Object error) { call("android-log-form", error); }
  public void processException(Object ex) { call("send-error", ((Throwable) ex).getMessage()); }
  public Object lookupHandler(Object component, Object event) { return call("lookup-in-form-environment", Symbol.valueOf(component + "$" + event)); }

  /* Applies the handler when componentName is bound to that very component. */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    if (call("lookup-in-form-environment", Symbol.valueOf(componentName)) != component)
      return false;
    try
    {
      ((ModuleMethod) call("lookup-handler", componentName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable e)
    {
      call("process-exception", e);
      return false;
    }
  }

  /* Sets a component's property, or calls its method, as set-and-coerce-property! does. */
  static Object setProperty(String componentName, String property, Object value)
  {
    Object component = ((Task1) getActiveForm()).call("lookup-in-form-environment", Symbol.valueOf(componentName));
    Class<?> type = value instanceof Integer ? int.class : value instanceof Boolean ? boolean.class : String.class;
    try
    {
      return component.getClass().getMethod(property, type).invoke(component, value);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalArgumentException(e);
    }
  }

  static Object lambda2() { return setProperty("Task1", "Title", "Task 1"); }
  static Object lambda3() { return 0; }
  static Object lambda4() { return 0; }
  static Object lambda5() { return 1; }
  static Object lambda6() { return 0; }
  static Object lambda7() { return false; }
  static Object lambda8() { return 10; }
  static Object lambda9() { return 50; }
  static Object lambda10() { return 10; }
  static Object lambda11() { return 3; }
  static Object lambda12() { return setProperty("Label1", "Text", "We Real Money"); }
  static Object lambda13() { return setProperty("Label1", "FontSize", 22); }
  static Object lambda14() { return setProperty("Label2", "Text", "Task 1"); }
  static Object lambda15() { return setProperty("Label2", "FontSize", 18); }
  static Object lambda16() { return setProperty("Backword", "Text", "Back"); }
  static Object lambda17() { return setProperty("Backword", "Enabled", true); }
  static Object lambda18() { return setProperty("Points_Label", "Text", "Points: 0"); }
  static Object lambda19() { return setProperty("Points_Label", "FontSize", 16); }
  static Object lambda20() { return setProperty("Invalid_Label", "Text", "Invalid clicks: 0"); }
  static Object lambda21() { return setProperty("Invalid_Label", "FontSize", 14); }
  static Object lambda22() { return setProperty("Label3", "Text", "Each task pays once its ad is shown."); }
  static Object lambda23() { return setProperty("Label3", "FontSize", 14); }
  static Object lambda24() { return setProperty("Label4", "Text", "Tasks open one after another."); }
  static Object lambda25() { return setProperty("Label4", "FontSize", 14); }
  static Object lambda26() { return setProperty("Label5", "Text", "Task 13: open the ad and stay on it."); }
  static Object lambda27() { return setProperty("Label5", "FontSize", 14); }
  static Object lambda28() { return setProperty("Label6", "Text", ""); }
  static Object lambda29() { return setProperty("Label6", "FontSize", 8); }
  static Object lambda30() { return setProperty("Label7", "Text", "Task 1"); }
  static Object lambda31() { return setProperty("Label7", "FontSize", 14); }
  static Object lambda32() { return setProperty("Button1", "Text", "Start"); }
  static Object lambda33() { return setProperty("Button1", "Enabled", false); }
  static Object lambda34() { return setProperty("Label8", "Text", "Task 2"); }
  static Object lambda35() { return setProperty("Label8", "FontSize", 14); }
  static Object lambda36() { return setProperty("Button2", "Text", "Start"); }
  static Object lambda37() { return setProperty("Button2", "Enabled", false); }
  static Object lambda38() { return setProperty("Label9", "Text", "Task 3"); }
  static Object lambda39() { return setProperty("Label9", "FontSize", 14); }
  static Object lambda40() { return setProperty("Button3", "Text", "Start"); }
  static Object lambda41() { return setProperty("Button3", "Enabled", false); }
  static Object lambda42() { return setProperty("Label10", "Text", ""); }
  static Object lambda43() { return setProperty("Label10", "FontSize", 8); }
  static Object lambda44() { return setProperty("Label11", "Text", "Task 4"); }
  static Object lambda45() { return setProperty("Label11", "FontSize", 14); }
  static Object lambda46() { return setProperty("Button4", "Text", "Start"); }
  static Object lambda47() { return setProperty("Button4", "Enabled", false); }
  static Object lambda48() { return setProperty("Label12", "Text", "Task 5"); }
  static Object lambda49() { return setProperty("Label12", "FontSize", 14); }
  static Object lambda50() { return setProperty("Button5", "Text", "Start"); }
  static Object lambda51() { return setProperty("Button5", "Enabled", false); }
  static Object lambda52() { return setProperty("Label13", "Text", "Task 6"); }
  static Object lambda53() { return setProperty("Label13", "FontSize", 14); }
  static Object lambda54() { return setProperty("Button6", "Text", "Start"); }
  static Object lambda55() { return setProperty("Button6", "Enabled", false); }
  static Object lambda56() { return setProperty("Label14", "Text", ""); }
  static Object lambda57() { return setProperty("Label14", "FontSize", 8); }
  static Object lambda58() { return setProperty("Label15", "Text", "Task 7"); }
  static Object lambda59() { return setProperty("Label15", "FontSize", 14); }
  static Object lambda60() { return setProperty("Button7", "Text", "Start"); }
  static Object lambda61() { return setProperty("Button7", "Enabled", false); }
  static Object lambda62() { return setProperty("Label16", "Text", "Task 8"); }
  static Object lambda63() { return setProperty("Label16", "FontSize", 14); }
  static Object lambda64() { return setProperty("Button8", "Text", "Start"); }
  static Object lambda65() { return setProperty("Button8", "Enabled", false); }
  static Object lambda66() { return setProperty("Label17", "Text", "Task 9"); }
  static Object lambda67() { return setProperty("Label17", "FontSize", 14); }
  static Object lambda68() { return setProperty("Button9", "Text", "Start"); }
  static Object lambda69() { return setProperty("Button9", "Enabled", false); }
  static Object lambda70() { return setProperty("Label18", "Text", ""); }
  static Object lambda71() { return setProperty("Label18", "FontSize", 8); }
  static Object lambda72() { return setProperty("Label19", "Text", "Task 10"); }
  static Object lambda73() { return setProperty("Label19", "FontSize", 14); }
  static Object lambda74() { return setProperty("Button10", "Text", "Start"); }
  static Object lambda75() { return setProperty("Button10", "Enabled", false); }
  static Object lambda76() { return setProperty("Label20", "Text", "Task 11"); }
  static Object lambda77() { return setProperty("Label20", "FontSize", 14); }
  static Object lambda78() { return setProperty("Button11", "Text", "Start"); }
  static Object lambda79() { return setProperty("Button11", "Enabled", false); }
  static Object lambda80() { return setProperty("Label21", "Text", "Task 12"); }
  static Object lambda81() { return setProperty("Label21", "FontSize", 14); }
  static Object lambda82() { return setProperty("Button12", "Text", "Start"); }
  static Object lambda83() { return setProperty("Button12", "Enabled", false); }
  static Object lambda84() { return setProperty("Label22", "Text", ""); }
  static Object lambda85() { return setProperty("Label22", "FontSize", 8); }
  static Object lambda86() { return setProperty("Label23", "Text", "Task 13"); }
  static Object lambda87() { return setProperty("Label23", "FontSize", 14); }
  static Object lambda88() { return setProperty("Button13", "Text", "Start"); }
  static Object lambda89() { return setProperty("Button13", "Enabled", false); }
  static Object lambda90() { return setProperty("Label24", "Text", ""); }
  static Object lambda91() { return setProperty("Label24", "FontSize", 8); }
  static Object lambda92() { return setProperty("Dialogs1", "Title", "Task 1"); }
  static Object lambda93() { return setProperty("Dialogs1", "Buttons", "OK,Back"); }
  static Object lambda94() { return setProperty("Clock1", "TimerInterval", 3000); }
  static Object lambda95() { return setProperty("Clock1", "TimerEnabled", false); }
  static Object lambda96() { return setProperty("Click_Timer", "TimerInterval", 1000); }
  static Object lambda97() { return setProperty("Click_Timer", "TimerEnabled", false); }
  static Object lambda98() { return setProperty("Invalid_Points", "ServiceURL", "http://localhost/invalid"); }
  static Object lambda99() { return setProperty("Invalid_Points", "GetValue", "invalid"); }
  static Object lambda100() { return setProperty("User_Points", "ServiceURL", "http://localhost/points"); }
  static Object lambda101() { return setProperty("User_Points", "GetValue", "points"); }
  static Object lambda102() { return setProperty("AdMobInterstitial1", "AdUnitID", "task-ad-1"); }
  static Object lambda103() { return setProperty("AdMobInterstitial1", "TestMode", true); }
  static Object lambda104() { return setProperty("AdMobInterstitial2", "AdUnitID", "task-ad-2"); }
  static Object lambda105() { return setProperty("AdMobInterstitial2", "TestMode", true); }
  static Object lambda106() { return setProperty("AdMobInterstitial3", "AdUnitID", "task-ad-3"); }
  static Object lambda107() { return setProperty("AdMobInterstitial3", "TestMode", true); }
  static Object lambda108() { return setProperty("Click_Able_Ad", "AdUnitID", "click-ad"); }
  static Object lambda109() { return setProperty("Click_Able_Ad", "TestMode", true); }

  @SuppressWarnings("unchecked")
  private <T> T global(String name) { return (T) globalVarEnvironment.get(Symbol.valueOf("g$" + name)); }
  private void global(String name, Object value) { call("add-to-global-var-environment", Symbol.valueOf("g$" + name), value); }
  Button button(int k) { return (Button) call("lookup-in-form-environment", Symbol.valueOf("Button" + k)); }
  private boolean locked() { return (int) global("invalid") >= (int) global("maxInvalid"); }
  private static int wholeNumber(Object value) { return value.equals("") ? 0 : Integer.parseInt(value.toString()); }

  /* Stores points + p, shows them and starts the pause before the next task. */
  private Object earn(int p)
  {
    User_Points.StoreValue("points", (int) global("points") + p);
    User_Points.GetValue("points");
    Clock1.TimerEnabled(true);
    return Values.empty;
  }

  public Object Task1$Initialize() { if (!locked()) button(global("task")).Enabled(true); return Values.empty; }
  public Object Task1$BackPressed() { Dialogs1.ShowMessage("Leave Task 1?"); return Values.empty; }
  public Object Dialogs1$AfterMessageSelection(Object choice) { if (choice.equals("Back")) finish(); return Values.empty; }

  public Object Backword$Click() { finish(); return Values.empty; }
  public Object Button1$Click() { return startTask(1); }
  public Object Button2$Click() { return startTask(2); }
  public Object Button3$Click() { return startTask(3); }
  public Object Button4$Click() { return startTask(4); }
  public Object Button5$Click() { return startTask(5); }
  public Object Button6$Click() { return startTask(6); }
  public Object Button7$Click() { return startTask(7); }
  public Object Button8$Click() { return startTask(8); }
  public Object Button9$Click() { return startTask(9); }
  public Object Button10$Click() { return startTask(10); }
  public Object Button11$Click() { return startTask(11); }
  public Object Button12$Click() { return startTask(12); }
  public Object Button13$Click() { return startTask(13); }

  private Object startTask(int k)
  {
    button(k).Enabled(false);
    AdMobInterstitial[] ads = {AdMobInterstitial1, AdMobInterstitial2, AdMobInterstitial3};
    (k == 13 ? Click_Able_Ad : ads[(k - 1) % 3]).LoadAd();
    return Values.empty;
  }

  public Object AdMobInterstitial1$AdLoaded() { AdMobInterstitial1.ShowAd(); return earn(global("reward")); }
  public Object AdMobInterstitial2$AdLoaded() { AdMobInterstitial2.ShowAd(); return earn(global("reward")); }
  public Object AdMobInterstitial3$AdLoaded() { AdMobInterstitial3.ShowAd(); return earn(global("reward")); }

  public Object Clock1$Timer()
  {
    Clock1.TimerEnabled(false);
    int task = global("task");
    global("task", ++task);
    if (task <= 13)
      button(task).Enabled(true);
    else
      Dialogs1.ShowMessage("All tasks are done.");
    return Values.empty;
  }

  public Object Click_Able_Ad$AdLoaded() { global("clicked", false); Click_Able_Ad.ShowAd(); return Values.empty; }

  public Object Click_Able_Ad$AdLeftApplication()
  {
    global("clicked", true);
    global("seconds", 0);
    Click_Timer.TimerEnabled(true);
    return Values.empty;
  }

  public Object Click_Timer$Timer() { global("seconds", (int) global("seconds") + 1); return Values.empty; }

  /* The clickable ad pays only for a long enough stay; a short one is an invalid click. */
  public Object Click_Able_Ad$AdClosed()
  {
    Click_Timer.TimerEnabled(false);
    int seconds = global("seconds"), staySeconds = global("staySeconds"), clickReward = global("clickReward");
    if (!(boolean) global("clicked"))
    {
      Button13.Enabled(true);
      Dialogs1.ShowMessage("Open the ad to finish this task.");
    }
    else if (seconds >= staySeconds)
    {
      Dialogs1.ShowMessage("Task done: " + clickReward + " points.");
      earn(clickReward);
    }
    else
    {
      Button13.Enabled(true);
      Dialogs1.ShowMessage("Stay " + staySeconds + " seconds on the ad for it to count.");
      Invalid_Points.StoreValue("invalid", (int) global("invalid") + 1);
      Invalid_Points.GetValue("invalid");
    }
    return Values.empty;
  }

  public Object User_Points$GotValue(Object tag, Object value)
  {
    global("points", wholeNumber(value));
    Points_Label.Text("Points: " + global("points"));
    return Values.empty;
  }

  public Object Invalid_Points$GotValue(Object tag, Object value)
  {
    global("invalid", wholeNumber(value));
    Invalid_Label.Text("Invalid clicks: " + global("invalid"));
    if (locked())
    {
      for (int k = 1; k <= 13; k++)
        button(k).Enabled(false);
      Dialogs1.ShowMessage("Too many invalid clicks: the tasks are locked.");
    }
    return Values.empty;
  }
}
