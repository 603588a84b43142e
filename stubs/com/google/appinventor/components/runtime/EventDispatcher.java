/* Stand-in for App Inventor's EventDispatcher: hands events to the forms that registered them. */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher
{
  private record Registration(Form form, String componentName, String eventName) {}
  private static final List<Registration> registrations = new ArrayList<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registrations.add(new Registration(form, componentName, eventName));
  }

  /* Says whether any registration of the event handled it. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (Registration registration : registrations)
      if (registration.eventName.equals(eventName))
        handled |= registration.form.dispatchEvent(component, registration.componentName, eventName, args);
    return handled;
  }
}
