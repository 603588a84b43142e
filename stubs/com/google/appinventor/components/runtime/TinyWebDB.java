/* Stand-in for App Inventor's TinyWebDB, its web service kept in memory for the run. */
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TinyWebDB implements Component
{
  private static final Map<List<String>, Object> service = new HashMap<>();
  private String serviceURL = "";

  public void ServiceURL(String serviceURL) { this.serviceURL = serviceURL; }
  /**
   * Fires no ValueStored event, unlike App Inventor's TinyWebDB, which signals one after storing.
   */
  public void StoreValue(String tag, Object value) { service.put(List.of(serviceURL, tag), value); }
  public String toString() { return serviceURL; }

  /* Answers at once with GotValue, "" when nothing is stored. */
  public void GetValue(String tag)
  {
    EventDispatcher.dispatchEvent(this, "GotValue", tag, service.getOrDefault(List.of(serviceURL, tag), ""));
  }
}
