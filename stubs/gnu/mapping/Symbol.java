/* Stand-in for Kawa's Symbol: an interned name. */
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public record Symbol(String name)
{
  private static final ConcurrentHashMap<String, Symbol> table = new ConcurrentHashMap<>();

  public static Symbol valueOf(String name) { return table.computeIfAbsent(name, Symbol::new); }
  public String toString() { return name; }
}
