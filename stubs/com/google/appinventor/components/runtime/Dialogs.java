/* Stand-in for App Inventor's Dialogs: a message with choices to answer it. */
package com.google.appinventor.components.runtime;

public class Dialogs implements Component
{
  private String title = "", buttons = "", message = "";

  public void Title(String title) { this.title = title; }
  public void Buttons(String buttons) { this.buttons = buttons; }
  public void ShowMessage(String message) { this.message = message; }
  public String toString() { return message.isEmpty() ? "" : title + ": " + message + " [" + buttons + "]"; }

  /* The user's choice, which takes the message away. */
  public void AfterMessageSelection(String choice)
  {
    message = "";
    EventDispatcher.dispatchEvent(this, "AfterMessageSelection", choice);
  }
}
