/* Stand-in for Kawa's ModuleBody: procedures matched and applied by selector. */
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  public static final int NO_MATCH = -1;

  private static Object noProcedure(ModuleMethod method)
  {
    throw new IllegalArgumentException("no procedure " + method.name);
  }

  public Object apply0(ModuleMethod method) throws Throwable { return noProcedure(method); }
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable { return noProcedure(method); }
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable { return noProcedure(method); }
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { return noProcedure(method); }

  /**
   * Every default match here refuses with NO_MATCH, whereas Kawa's defaults can accept arguments
   * by arity.
   */
  public int match0(ModuleMethod method, CallContext ctx) { return NO_MATCH; }
  public int match1(ModuleMethod method, Object arg1, CallContext ctx) { return NO_MATCH; }
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) { return NO_MATCH; }
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) { return NO_MATCH; }
}
