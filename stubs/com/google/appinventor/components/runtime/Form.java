/* Stand-in for App Inventor's Form: a screen. */
package com.google.appinventor.components.runtime;

public abstract class Form implements Component
{
  private static Form activeForm;
  private String title = "";
  private boolean finishing;

  public static Form getActiveForm() { return activeForm; }
  public abstract void $define();
  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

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
