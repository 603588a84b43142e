/*
 * Routes calls on Kawa ModuleMethod objects to the matching code in Task1, choosing the target by
 * the method's integer selector and by how many arguments the call has. For each arity there is a
 * matchN and an applyN pair. matchN checks the selector and the argument types, stores the
 * arguments, the method and the arity in the CallContext, and returns 0 on success or a negative
 * code on failure. applyN then runs the target directly, casting where a typed parameter is
 * needed. Cases that go through $main reach instance methods of Task1, while the others call
 * static Task1 methods, so $main must hold an instance before any instance selector is applied.
 * Selectors not listed are handed unchanged to the ModuleBody versions of each method.
 */
package com.calsanix.werealmoney.mudsir;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* Dispatches Kawa module-method selectors to the matching Task1 procedures. */
public class Task1$frame extends ModuleBody
{
  /**
   * Receives every instance call made by the apply methods. Nothing in this class assigns it, so
   * it must be set from outside before any selector that goes through it is applied; otherwise
   * those cases throw a NullPointerException.
   */
  Task1 $main;
  /**
   * Runs the zero-argument procedure for the selector and returns its result. Each case either
   * calls a static Task1 method or an instance method on $main. Selectors 124, 133 and 136 do not
   * appear here because they take arguments and are handled by apply1 and apply2.
   */
  public Object apply0(ModuleMethod paramModuleMethod)
    throws Throwable
  {
    switch (paramModuleMethod.selector)
    {
    case 15:
      return Task1.lambda2();
    case 16:
      // The result of $define, if any, is not passed on; Values.empty, Kawa's empty multiple-value
      // result, is returned in its place.
      $main.$define();
      return Values.empty;
    case 17:
      return Task1.lambda3();
    case 18:
      return Task1.lambda4();
    case 19:
      return Task1.lambda5();
    case 20:
      return Task1.lambda7();
    case 21:
      return Task1.lambda6();
    case 22:
      return Task1.lambda8();
    case 23:
      return Task1.lambda10();
    case 24:
      return Task1.lambda9();
    case 25:
      return Task1.lambda11();
    case 26:
      // This is the first case that needs $main; it is not null-checked, so an unset field fails
      // here rather than in match0.
      return $main.Task1$BackPressed();
    case 27:
      return $main.Task1$Initialize();
    case 28:
      return Task1.lambda12();
    case 29:
      return Task1.lambda13();
    case 30:
      return Task1.lambda14();
    case 31:
      return Task1.lambda15();
    case 32:
      return Task1.lambda16();
    case 33:
      return Task1.lambda17();
    case 34:
      return $main.Backword$Click();
    case 35:
      return Task1.lambda18();
    case 36:
      return Task1.lambda19();
    case 37:
      return Task1.lambda20();
    case 38:
      return Task1.lambda21();
    case 39:
      return Task1.lambda22();
    case 40:
      return Task1.lambda23();
    case 41:
      return Task1.lambda24();
    case 42:
      return Task1.lambda25();
    case 43:
      return Task1.lambda26();
    case 44:
      return Task1.lambda27();
    case 45:
      return Task1.lambda28();
    case 46:
      return Task1.lambda29();
    case 47:
      return Task1.lambda30();
    case 48:
      return Task1.lambda31();
    case 49:
      return Task1.lambda32();
    case 50:
      return Task1.lambda33();
    case 51:
      return $main.Button1$Click();
    case 52:
      return Task1.lambda34();
    case 53:
      return Task1.lambda35();
    case 54:
      return Task1.lambda36();
    case 55:
      return Task1.lambda37();
    case 56:
      return $main.Button2$Click();
    case 57:
      return Task1.lambda38();
    case 58:
      return Task1.lambda39();
    case 59:
      return Task1.lambda40();
    case 60:
      return Task1.lambda41();
    case 61:
      return $main.Button3$Click();
    case 62:
      return Task1.lambda42();
    case 63:
      return Task1.lambda43();
    case 64:
      return Task1.lambda44();
    case 65:
      return Task1.lambda45();
    case 66:
      return Task1.lambda46();
    case 67:
      return Task1.lambda47();
    case 68:
      return $main.Button4$Click();
    case 69:
      return Task1.lambda48();
    case 70:
      return Task1.lambda49();
    case 71:
      return Task1.lambda50();
    case 72:
      return Task1.lambda51();
    case 73:
      return $main.Button5$Click();
    case 74:
      return Task1.lambda52();
    case 75:
      return Task1.lambda53();
    case 76:
      return Task1.lambda54();
    case 77:
      return Task1.lambda55();
    case 78:
      return $main.Button6$Click();
    case 79:
      return Task1.lambda56();
    case 80:
      return Task1.lambda57();
    case 81:
      return Task1.lambda58();
    case 82:
      return Task1.lambda59();
    case 83:
      return Task1.lambda60();
    case 84:
      return Task1.lambda61();
    case 85:
      return $main.Button7$Click();
    case 86:
      return Task1.lambda62();
    case 87:
      return Task1.lambda63();
    case 88:
      return Task1.lambda64();
    case 89:
      return Task1.lambda65();
    case 90:
      return $main.Button8$Click();
    case 91:
      return Task1.lambda66();
    case 92:
      return Task1.lambda67();
    case 93:
      return Task1.lambda68();
    case 94:
      return Task1.lambda69();
    case 95:
      return $main.Button9$Click();
    case 96:
      return Task1.lambda70();
    case 97:
      return Task1.lambda71();
    case 98:
      return Task1.lambda72();
    case 99:
      return Task1.lambda73();
    case 100:
      return Task1.lambda74();
    case 101:
      return Task1.lambda75();
    case 102:
      return $main.Button10$Click();
    case 103:
      return Task1.lambda76();
    case 104:
      return Task1.lambda77();
    case 105:
      return Task1.lambda78();
    case 106:
      return Task1.lambda79();
    case 107:
      return $main.Button11$Click();
    case 108:
      return Task1.lambda80();
    case 109:
      return Task1.lambda81();
    case 110:
      return Task1.lambda82();
    case 111:
      return Task1.lambda83();
    case 112:
      return $main.Button12$Click();
    case 113:
      return Task1.lambda84();
    case 114:
      return Task1.lambda85();
    case 115:
      return Task1.lambda86();
    case 116:
      return Task1.lambda87();
    case 117:
      return Task1.lambda88();
    case 118:
      return Task1.lambda89();
    case 119:
      return $main.Button13$Click();
    case 120:
      return Task1.lambda90();
    case 121:
      return Task1.lambda91();
    case 122:
      return Task1.lambda92();
    case 123:
      return Task1.lambda93();
    case 125:
      return Task1.lambda94();
    case 126:
      return Task1.lambda95();
    case 127:
      return $main.Clock1$Timer();
    case 128:
      return Task1.lambda96();
    case 129:
      return Task1.lambda97();
    case 130:
      return $main.Click_Timer$Timer();
    case 131:
      return Task1.lambda98();
    case 132:
      return Task1.lambda99();
    case 134:
      return Task1.lambda100();
    case 135:
      return Task1.lambda101();
    case 137:
      return Task1.lambda102();
    case 138:
      return Task1.lambda103();
    case 139:
      return $main.AdMobInterstitial1$AdLoaded();
    case 140:
      return Task1.lambda104();
    case 141:
      return Task1.lambda105();
    case 142:
      return $main.AdMobInterstitial2$AdLoaded();
    case 143:
      return Task1.lambda106();
    case 144:
      return Task1.lambda107();
    case 145:
      return $main.AdMobInterstitial3$AdLoaded();
    case 146:
      return Task1.lambda108();
    case 147:
      return Task1.lambda109();
    case 148:
      return $main.Click_Able_Ad$AdLeftApplication();
    case 149:
      return $main.Click_Able_Ad$AdClosed();
    case 150:
      return $main.Click_Able_Ad$AdLoaded();
    // Any selector outside 15 to 150, or one of the gaps 124, 133 and 136, reaches ModuleBody's
    // own apply0 unchanged.
    default:
      return super.apply0(paramModuleMethod);
    }
  }

  /**
   * Accepts exactly the selectors that apply0 handles, with no type checks because there are no
   * arguments. For example, selector 26 stores the method, sets pc to 0 and returns 0. Selector
   * 124 is not listed here, so it falls to ModuleBody's match0.
   */
  public int match0(ModuleMethod paramModuleMethod, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    case 15:
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
    case 42:
    case 43:
    case 44:
    case 45:
    case 46:
    case 47:
    case 48:
    case 49:
    case 50:
    case 51:
    case 52:
    case 53:
    case 54:
    case 55:
    case 56:
    case 57:
    case 58:
    case 59:
    case 60:
    case 61:
    case 62:
    case 63:
    case 64:
    case 65:
    case 66:
    case 67:
    case 68:
    case 69:
    case 70:
    case 71:
    case 72:
    case 73:
    case 74:
    case 75:
    case 76:
    case 77:
    case 78:
    case 79:
    case 80:
    case 81:
    case 82:
    case 83:
    case 84:
    case 85:
    case 86:
    case 87:
    case 88:
    case 89:
    case 90:
    case 91:
    case 92:
    case 93:
    case 94:
    case 95:
    case 96:
    case 97:
    case 98:
    case 99:
    case 100:
    case 101:
    case 102:
    case 103:
    case 104:
    case 105:
    case 106:
    case 107:
    case 108:
    case 109:
    case 110:
    case 111:
    case 112:
    case 113:
    case 114:
    case 115:
    case 116:
    case 117:
    case 118:
    case 119:
    case 120:
    case 121:
    case 122:
    case 123:
    case 125:
    case 126:
    case 127:
    case 128:
    case 129:
    case 130:
    case 131:
    case 132:
    case 134:
    case 135:
    case 137:
    case 138:
    case 139:
    case 140:
    case 141:
    case 142:
    case 143:
    case 144:
    case 145:
    case 146:
    case 147:
    case 148:
    case 149:
    case 150:
      // proc records which method the context will run, and pc records the arity. The later call
      // is then dispatched to apply0 with the selector still held in the method.
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      return 0;
    default:
      return super.match0(paramModuleMethod, paramCallContext);
    }
  }

  /**
   * Selectors 1, 10, 11, 12 and 124 accept any value. Selectors 3 and 5 need a Symbol, because
   * their apply1 cases cast the argument.
   */
  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    case 1:
    case 10:
    case 11:
    case 12:
    case 124:
      // The argument is kept in value1 so that the call later made from the context can pass it to
      // apply1.
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 3:
    case 5:
      // This check mirrors the Symbol cast in apply1, so a wrong value is rejected here before any
      // context field is written. For example, a String passed to selector 5 returns -786431 and
      // leaves value1, proc and pc untouched.
      if (paramObject instanceof Symbol)
      {
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1;
        return 0;
      }
      // The -786431 value marks the first argument as the one of the wrong type.
      return -786431;
    // Selectors with no one-argument form, such as the zero-argument event selectors, are passed
    // to ModuleBody's match1.
    default:
      return super.match1(paramModuleMethod, paramObject, paramCallContext);
    }
  }

  /**
   * Forwards the single argument to Task1. Selectors 1, 10, 11 and 12 return Values.empty in place
   * of any result, selector 124 returns what its handler returns, and selectors 3 and 5 cast the
   * argument to Symbol first.
   */
  public Object apply1(ModuleMethod paramModuleMethod, Object paramObject)
    throws Throwable
  {
    switch (paramModuleMethod.selector)
    {
    default:
      return super.apply1(paramModuleMethod, paramObject);
    case 1:
      $main.androidLogForm(paramObject);
      return Values.empty;
    case 10:
      $main.addToFormDoAfterCreation(paramObject);
      return Values.empty;
    case 11:
      $main.sendError(paramObject);
      return Values.empty;
    case 12:
      $main.processException(paramObject);
      return Values.empty;
    case 124:
      return $main.Dialogs1$AfterMessageSelection(paramObject);
    case 3:
      // The cast can fail if apply1 is called without a prior successful match1. The
      // ClassCastException is then turned into a WrongType that names the Scheme procedure and
      // argument position 1.
      try
      {
        return $main.lookupInFormEnvironment((Symbol)paramObject);
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, paramObject);
      }
    case 5:
      try
      {
        // The Java boolean is turned into the shared Boolean.TRUE or Boolean.FALSE object, because
        // apply1 must return an Object.
        return $main.isBoundInFormEnvironment((Symbol)paramObject) ? Boolean.TRUE : Boolean.FALSE;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, paramObject);
      }
    }
  }

  /**
   * Handles the two-argument selectors. Selectors 2, 3 and 6 cast the first argument to Symbol.
   * Selectors 7 and 9 return Values.empty. Selectors 14, 133 and 136 return their target's result.
   * The second argument is never cast or checked.
   */
  public Object apply2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2)
    throws Throwable
  {
    switch (paramModuleMethod.selector)
    {
    default:
      return super.apply2(paramModuleMethod, paramObject1, paramObject2);
    // Selector 3 is registered both here and in apply1, so the same procedure can be called with
    // one or two arguments. The two-argument form passes the extra value straight through to
    // lookupInFormEnvironment.
    case 3:
      try
      {
        return $main.lookupInFormEnvironment((Symbol)paramObject1, paramObject2);
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, paramObject1);
      }
    case 9:
      $main.addToGlobalVars(paramObject1, paramObject2);
      return Values.empty;
    case 133:
      return $main.Invalid_Points$GotValue(paramObject1, paramObject2);
    case 136:
      return $main.User_Points$GotValue(paramObject1, paramObject2);
    case 7:
      $main.addToEvents(paramObject1, paramObject2);
      return Values.empty;
    case 6:
      try
      {
        $main.addToGlobalVarEnvironment((Symbol)paramObject1, paramObject2);
        return Values.empty;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, paramObject1);
      }
    case 2:
      try
      {
        $main.addToFormEnvironment((Symbol)paramObject1, paramObject2);
        return Values.empty;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, paramObject1);
      }
    case 14:
      return $main.lookupHandler(paramObject1, paramObject2);
    }
  }

  /**
   * Only the first argument of selectors 2, 3 and 6 is type-checked. Every second argument is
   * accepted as any object, matching apply2, which never casts it.
   */
  public int match2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    default:
      return super.match2(paramModuleMethod, paramObject1, paramObject2, paramCallContext);
    case 2:
    case 3:
    case 6:
      if (paramObject1 instanceof Symbol)
      {
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
        return 0;
      }
      // A non-Symbol first argument is reported by position 1, and no value slot is written.
      return -786431;
    case 7:
    case 9:
    case 14:
    case 133:
    case 136:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      return 0;
    }
  }

  /**
   * Selector 8 forwards four untyped arguments and returns Values.empty. Selector 13 needs a
   * Component, two Strings and an Object array, and turns the boolean result of dispatchEvent into
   * a Boolean.
   */
  public Object apply4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4)
    throws Throwable
  {
    switch (paramModuleMethod.selector)
    {
    default:
      return super.apply4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4);
    case 8:
      $main.addToComponents(paramObject1, paramObject2, paramObject3, paramObject4);
      return Values.empty;
    case 13:
      // The four casts run in argument order, each in its own try. When several arguments are
      // wrong, the WrongType names the earliest one, with positions 1 to 4 matching the parameter
      // order.
      Component component;
      try
      {
        component = (Component)paramObject1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, paramObject1);
      }
      String componentName;
      try
      {
        componentName = (String)paramObject2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, paramObject2);
      }
      String eventName;
      try
      {
        eventName = (String)paramObject3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, paramObject3);
      }
      Object[] args;
      try
      {
        args = (Object[])paramObject4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, paramObject4);
      }
      return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
  }

  /**
   * Selector 8 accepts any four values. Selector 13 checks its arguments one by one and writes
   * each value slot only after that argument passes. On the first failure it returns a code for
   * that position: -786431 for the first, and one higher for each later position, up to -786428
   * for the fourth.
   */
  public int match4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    default:
      return super.match4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4, paramCallContext);
    case 8:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.value3 = paramObject3;
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 4;
      return 0;
    case 13:
      // Example: a Component, a String, an Integer and an array fill value1 and value2, then stop
      // at the third check and return -786429. The earlier slots stay written, but proc and pc are
      // not set, so the context is not marked as matched.
      if (paramObject1 instanceof Component)
      {
        paramCallContext.value1 = paramObject1;
        if (paramObject2 instanceof String)
        {
          paramCallContext.value2 = paramObject2;
          if (paramObject3 instanceof String)
          {
            paramCallContext.value3 = paramObject3;
            if (paramObject4 instanceof Object[])
            {
              paramCallContext.value4 = paramObject4;
              paramCallContext.proc = paramModuleMethod;
              paramCallContext.pc = 4;
              return 0;
            }
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    }
  }
}
