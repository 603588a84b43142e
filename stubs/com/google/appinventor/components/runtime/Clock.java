/* Stand-in for App Inventor's Clock: the host says when an interval has passed. */
package com.google.appinventor.components.runtime;

public class Clock implements Component
{
  private int interval = 1000;
  private boolean enabled = true;

  public void TimerInterval(int interval) { this.interval = interval; }
  public void TimerEnabled(boolean enabled) { this.enabled = enabled; }
  public String toString() { return (enabled ? "running, " : "stopped, ") + interval + " ms"; }

  public void Timer()
  {
    if (enabled)
      EventDispatcher.dispatchEvent(this, "Timer");
  }
}
