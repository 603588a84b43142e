/* Stand-in for App Inventor's Label. */
package com.google.appinventor.components.runtime;

public class Label implements Component
{
  private String text = "";
  private int fontSize = 14;

  public void Text(String text) { this.text = text; }
  public void FontSize(int fontSize) { this.fontSize = fontSize; }
  public String toString() { return text + " (" + fontSize + "pt)"; }
}
