/* Stand-in for Kawa's WrongType: an argument of the wrong type. */
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procname, int argNo, Object arg)
  {
    super("argument " + argNo + " of " + procname + " has the wrong type: " + arg, cause);
  }
}
