/* Stand-in for the phone: starts a form and feeds it the user's events from standard input. */
import com.google.appinventor.components.runtime.Form;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Scanner;

public class Host
{
  public static void main(String[] args) throws Exception
  {
    Form form = (Form) Class.forName(args.length > 0 ? args[0] : "com.calsanix.werealmoney.mudsir.Task1").getConstructor().newInstance();
    form.onCreate();
    print(form);
    Scanner in = new Scanner(System.in);
    while (!form.isFinishing() && in.hasNextLine())
    {
      // "Component Event [arguments]"; the form goes by its class name.
      String line = in.nextLine();
      String[] words = line.trim().split("\\s+");
      try
      {
        Object target = words[0].equals(form.getClass().getSimpleName()) ? form : form.getClass().getField(words[0]).get(form);
        Object[] eventArgs = Arrays.copyOfRange(words, 2, words.length);
        Arrays.stream(target.getClass().getMethods())
          .filter(method -> method.getName().equals(words[1]) && method.getParameterCount() == eventArgs.length)
          .findFirst().orElseThrow().invoke(target, eventArgs);
        print(form);
      }
      catch (ReflectiveOperationException | RuntimeException e)
      {
        System.out.println("No such component or event: " + line);
      }
    }
  }

  private static void print(Form form) throws IllegalAccessException
  {
    System.out.println("== " + form);
    for (Field field : form.getClass().getFields())
      System.out.println(field.getName() + ": " + field.get(form));
  }
}
