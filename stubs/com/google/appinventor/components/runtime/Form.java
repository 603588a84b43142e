/* Stand-in for App Inventor's Form: a screen, its start and its own events. */
package com.google.appinventor.components.runtime;

public abstract class Form implements Component
{
  private static Form activeForm;
  private String title = "";
  private boolean finishing;

  public static Form getActiveForm() { return activeForm; }
  public abstract void $define();
  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  /* Makes the form the active one, builds it, then raises Initialize. */
  public void onCreate()
  {
    activeForm = this;
    $define();
    Initialize();
  }

  public void Initialize() { EventDispatcher.dispatchEvent(this, "Initialize"); }

  /* A form that does not handle BackPressed closes. */
  public void BackPressed()
  {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed"))
      finish();
  }

  public void Title(String title) { this.title = title; }
  public void finish() { finishing = true; }
  public boolean isFinishing() { return finishing; }
  public String toString() { return title; }
}
