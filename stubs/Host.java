/* Stand-in for the phone: starts a form, then feeds it the user's events, one a line from standard input. */
import com.google.appinventor.components.runtime.Form;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Host
{
  public static void main(String[] args) throws Exception
  {
    String formName = args.length > 0 ? args[0] : "com.calsanix.werealmoney.mudsir.Task1";
    Form form = (Form) Class.forName(formName).getConstructor().newInstance();
    form.onCreate();
    print(form);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    String line;
    while (!form.isFinishing() && (line = in.readLine()) != null)
    {
      // "Component Event [arguments]"; the form itself goes by its class's name.
      String[] words = line.trim().split("\\s+");
      try
      {
        Object target = words[0].equals(form.getClass().getSimpleName()) ? form : form.getClass().getField(words[0]).get(form);
        Object[] eventArgs = Arrays.copyOfRange(words, 2, words.length);
        Method event = Arrays.stream(target.getClass().getMethods())
          .filter(method -> method.getName().equals(words[1]) && method.getParameterCount() == eventArgs.length)
          .findFirst().orElseThrow(NoSuchMethodException::new);
        event.invoke(target, eventArgs);
        print(form);
      }
      catch (ReflectiveOperationException | RuntimeException e)
      {
        System.out.println("No such component or event: " + line);
      }
    }
  }

  /* The form's title, then each component as it shows. */
  private static void print(Form form) throws IllegalAccessException
  {
    System.out.println("== " + form);
    for (Field field : form.getClass().getFields())
      System.out.println(field.getName() + ": " + field.get(form));
  }
}
