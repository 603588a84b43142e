/* Stand-in for Kawa's Symbol: an interned name. */
package gnu.mapping;

import java.util.HashMap;

public record Symbol(String name)
{
  private static final HashMap<String, Symbol> table = new HashMap<>();

  public static Symbol valueOf(String name) { return table.computeIfAbsent(name, Symbol::new); }
  public String toString() { return name; }
}
