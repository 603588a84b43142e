/* Stand-in for Kawa's ModuleMethod: a module body's procedure, called by selector. */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  final ModuleBody module;
  public final int selector;
  final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /* Matches the arguments, then applies what the match recorded. */
  public Object applyN(Object... args) throws Throwable
  {
    CallContext ctx = new CallContext();
    // Only 0, 1, 2 or 4 arguments are tried here, so three or five fall to NO_MATCH; Kawa also has
    // match3 and matchN.
    int code = switch (args.length)
    {
    case 0 -> module.match0(this, ctx);
    case 1 -> module.match1(this, args[0], ctx);
    case 2 -> module.match2(this, args[0], args[1], ctx);
    case 4 -> module.match4(this, args[0], args[1], args[2], args[3], ctx);
    default -> ModuleBody.NO_MATCH;
    };
    if (code == ModuleBody.NO_MATCH)
      throw new IllegalArgumentException(name + " takes no " + args.length + " arguments");
    if (code != 0)
    {
      int argNo = code + 786432; // -786431 is the first argument
      throw new WrongType(new ClassCastException(), name.toString(), argNo, args[argNo - 1]);
    }
    return switch (ctx.pc)
    {
    case 0 -> module.apply0(this);
    case 1 -> module.apply1(this, ctx.value1);
    case 2 -> module.apply2(this, ctx.value1, ctx.value2);
    default -> module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    };
  }
}
