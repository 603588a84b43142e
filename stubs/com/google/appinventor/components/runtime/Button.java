/* Stand-in for App Inventor's Button. */
package com.google.appinventor.components.runtime;

public class Button implements Component
{
  private String text = "";
  private boolean enabled = true;

  public void Text(String text) { this.text = text; }
  public void Enabled(boolean enabled) { this.enabled = enabled; }
  public boolean Enabled() { return enabled; }
  public String toString() { return text + (enabled ? "" : " (disabled)"); }

  public void Click()
  {
    if (enabled)
      EventDispatcher.dispatchEvent(this, "Click");
  }
}
