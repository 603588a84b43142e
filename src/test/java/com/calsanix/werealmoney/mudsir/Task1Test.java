package com.calsanix.werealmoney.mudsir;

import static org.junit.Assert.*;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.TinyWebDB;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Test;

/* One test a job of the Task1 screen; the TinyWebDB store lasts the whole run. */
public class Task1Test
{
  private static Task1 open() throws Exception
  {
    Task1 form = new Task1();
    form.onCreate();
    return form;
  }

  private static void store(String tag, Object value)
  {
    TinyWebDB db = new TinyWebDB();
    db.ServiceURL("http://localhost/" + tag);
    db.StoreValue(tag, value);
  }

  private static Object global(Task1 form, String name)
  {
    return form.globalVarEnvironment.get(Symbol.valueOf("g$" + name));
  }

  /* Does the twelve ad tasks, so that task 13 is open. */
  private static Task1 openTask13() throws Exception
  {
    Task1 form = open();
    for (int k = 1; k <= 12; k++)
    {
      ((Button) Task1.class.getField("Button" + k).get(form)).Click();
      form.Clock1.Timer();
    }
    return form;
  }

  private static void stayOnTheClickableAd(Task1 form, int seconds)
  {
    form.Button13.Click();
    form.Click_Able_Ad.AdLeftApplication();
    for (int i = 0; i < seconds; i++)
      form.Click_Timer.Timer();
    form.Click_Able_Ad.AdClosed();
  }

  @Test
  public void opensWithDesignerPropertiesStoredPointsAndTaskOne() throws Exception
  {
    store("points", 40);
    Task1 form = open();
    assertEquals("Task 1", form.toString());
    assertEquals("We Real Money (22pt)", form.Label1.toString());
    assertEquals("stopped, 3000 ms", form.Clock1.toString());
    assertEquals("Points: 40 (16pt)", form.Points_Label.toString());
    assertTrue(form.Button1.Enabled());
    assertFalse(form.Button2.Enabled());
  }

  @Test
  public void anAdTaskPaysThenOpensTheNext() throws Exception
  {
    Task1 form = open();
    String paid = "Points: " + ((Integer) global(form, "points") + 10) + " (16pt)";
    form.Button1.Click();
    assertFalse(form.Button1.Enabled());
    assertEquals("task-ad-1 (test) on screen", form.AdMobInterstitial1.toString());
    assertEquals(paid, form.Points_Label.toString());
    assertFalse(form.Button2.Enabled());
    form.Clock1.Timer();
    assertTrue(form.Button2.Enabled());
    assertEquals(paid, open().Points_Label.toString());
  }

  @Test
  public void theClickableAdPaysOnlyForALongEnoughStay() throws Exception
  {
    Task1 form = openTask13();
    int points = (Integer) global(form, "points");
    form.Button13.Click();
    form.Click_Able_Ad.AdClosed();
    assertEquals("Task 1: Open the ad to finish this task. [OK,Back]", form.Dialogs1.toString());
    stayOnTheClickableAd(form, 10);
    assertEquals("Task 1: Task done: 50 points. [OK,Back]", form.Dialogs1.toString());
    assertEquals("Points: " + (points + 50) + " (16pt)", form.Points_Label.toString());
    form.Clock1.Timer();
    assertEquals("Task 1: All tasks are done. [OK,Back]", form.Dialogs1.toString());
  }

  @Test
  public void shortStaysAreInvalidClicksAndLockTheTasksAtThree() throws Exception
  {
    Object invalid = global(open(), "invalid");
    store("invalid", 1);
    try
    {
      Task1 form = openTask13();
      stayOnTheClickableAd(form, 9);
      assertEquals("Task 1: Stay 10 seconds on the ad for it to count. [OK,Back]", form.Dialogs1.toString());
      assertEquals("Invalid clicks: 2 (14pt)", form.Invalid_Label.toString());
      stayOnTheClickableAd(form, 9);
      assertEquals("Task 1: Too many invalid clicks: the tasks are locked. [OK,Back]", form.Dialogs1.toString());
      assertFalse(form.Button13.Enabled());
      assertFalse(open().Button1.Enabled());
    }
    finally
    {
      store("invalid", invalid);
    }
  }

  @Test
  public void backPressedAsksAndBackCloses() throws Exception
  {
    Task1 form = open();
    form.BackPressed();
    assertEquals("Task 1: Leave Task 1? [OK,Back]", form.Dialogs1.toString());
    form.Dialogs1.AfterMessageSelection("OK");
    assertFalse(form.isFinishing());
    form.BackPressed();
    form.Dialogs1.AfterMessageSelection("Back");
    assertTrue(form.isFinishing());
    form = open();
    form.Backword.Click();
    assertTrue(form.isFinishing());
  }

  @Test
  public void formProceduresRunThroughTheFrame() throws Throwable
  {
    Task1 form = open();
    ModuleMethod lookup = (ModuleMethod) form.lookupInFormEnvironment(Symbol.valueOf("lookup-in-form-environment"));
    assertSame(form.Label1, lookup.applyN(Symbol.valueOf("Label1")));
    assertEquals(Boolean.FALSE, lookup.applyN(Symbol.valueOf("Label99")));
    assertEquals("none", lookup.applyN(Symbol.valueOf("Label99"), "none"));
    assertThrows(WrongType.class, () -> lookup.applyN("Label1"));
    ((ModuleMethod) lookup.applyN(Symbol.valueOf("process-exception"))).applyN(new IllegalStateException("logged"));
    ModuleMethod dispatch = (ModuleMethod) lookup.applyN(Symbol.valueOf("dispatchEvent"));
    assertEquals(Boolean.TRUE, dispatch.applyN(form.User_Points, "User_Points", "GotValue", new Object[] {"points", "12"}));
    assertEquals("Points: 12 (16pt)", form.Points_Label.toString());
    assertEquals(Boolean.FALSE, dispatch.applyN(form.Clock1, "User_Points", "GotValue", new Object[] {"points", "13"}));
    assertEquals(Boolean.FALSE, dispatch.applyN(form.User_Points, "User_Points", "GotValue", new Object[] {"points", "many"}));
  }
}
