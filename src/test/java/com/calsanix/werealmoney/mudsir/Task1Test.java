package com.calsanix.werealmoney.mudsir;

import static org.junit.Assert.*;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Test;

/* The TinyWebDB store lasts the whole run. */
public class Task1Test
{
  private static Task1 open() throws Exception
  {
    Task1 form = new Task1();
    form.onCreate();
    return form;
  }

  /* With no points, does the twelve ad tasks and opens the last ad. */
  private static Task1 openTheLastAd() throws Exception
  {
    open().User_Points.StoreValue("points", 0);
    Task1 form = open();
    for (int k = 1; k <= 13; k++)
    {
      form.button(k).Click();
      form.Clock1.Timer();
    }
    return form;
  }

  private static void stay(Task1 form, int seconds)
  {
    form.Click_Able_Ad.AdLeftApplication();
    for (int i = 0; i < seconds; i++)
      form.Click_Timer.Timer();
    form.Click_Able_Ad.AdClosed();
  }

  @Test
  public void opensWithDesignerPropertiesStoredPointsAndTaskOne() throws Exception
  {
    open().User_Points.StoreValue("points", 40);
    Task1 form = open();
    assertEquals("Task 1", form.toString());
    assertEquals("We Real Money (22pt)", form.Label1.toString());
    assertEquals("Points: 40 (16pt)", form.Points_Label.toString());
    assertTrue(form.Button1.Enabled());
    assertFalse(form.Button2.Enabled());
  }

  @Test
  public void anAdTaskPaysThenOpensTheNext() throws Exception
  {
    open().User_Points.StoreValue("points", 5);
    Task1 form = open();
    form.Button1.Click();
    assertEquals("task-ad-1 (test) on screen", form.AdMobInterstitial1.toString());
    assertEquals("Points: 15 (16pt)", open().Points_Label.toString());
    assertFalse(form.Button2.Enabled());
    form.Clock1.Timer();
    assertTrue(form.Button2.Enabled());
  }

  @Test
  public void theClickableAdPaysOnlyForALongEnoughStay() throws Exception
  {
    Task1 form = openTheLastAd();
    form.Click_Able_Ad.AdClosed();
    assertEquals("Task 1: Open the ad to finish this task. [OK,Back]", form.Dialogs1.toString());
    form.Button13.Click();
    stay(form, 10);
    assertEquals("Task 1: Task done: 50 points. [OK,Back]", form.Dialogs1.toString());
    assertEquals("Points: 170 (16pt)", form.Points_Label.toString());
  }

  @Test
  public void shortStaysAreInvalidClicksAndLockTheTasksAtThree() throws Exception
  {
    Task1 form = open();
    Object invalid = form.globalVarEnvironment.get(Symbol.valueOf("g$invalid"));
    form.Invalid_Points.StoreValue("invalid", 1);
    try
    {
      form = openTheLastAd();
      stay(form, 9);
      assertEquals("Task 1: Stay 10 seconds on the ad for it to count. [OK,Back]", form.Dialogs1.toString());
      assertEquals("Invalid clicks: 2 (14pt)", form.Invalid_Label.toString());
      form.Button13.Click();
      stay(form, 9);
      assertFalse(form.Button13.Enabled());
      assertFalse(open().Button1.Enabled());
    }
    finally
    {
      form.Invalid_Points.StoreValue("invalid", invalid);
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
  public void formProceduresRunThroughTheFrame() throws Exception
  {
    Task1 form = open();
    assertSame(form.Label1, form.call("lookup-in-form-environment", Symbol.valueOf("Label1")));
    assertEquals("none", form.call("lookup-in-form-environment", Symbol.valueOf("Label0"), "none"));
    assertThrows(WrongType.class, () -> form.call("lookup-in-form-environment", "Label1"));
    assertEquals(true, form.call("dispatchEvent", form.User_Points, "User_Points", "GotValue", new Object[] {"points", "12"}));
    assertEquals(false, form.call("dispatchEvent", form.User_Points, "User_Points", "GotValue", new Object[] {"points", "many"}));
  }
}
