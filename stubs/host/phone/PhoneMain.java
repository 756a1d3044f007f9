/*
 * The interactive run of the phone stand-in: starts the backend stand-in on this machine, points the app at it,
 * has Robolectric open the launcher activity, prints the screen and reads commands from standard input:
 *   tap <id name or text> | type <id name> <text> | back | wait <seconds> | screen | quit
 */
package phone;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PhoneMain {

    public static void main(String[] args) {
        backend.Backend.startForApp();
        Result result = JUnitCore.runClasses(PhoneMain.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Phone phone = new Phone();
        phone.launch();
        phone.settle(1500);
        System.out.print(phone.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        System.out.print("> ");
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "tap": phone.tap(line.trim().substring(4).trim()); break;
                    case "type": phone.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "back": phone.back(); break;
                    case "wait": phone.settle((long) (Double.parseDouble(words[1]) * 1000)); break;
                    case "screen": case "": break;
                    case "quit": return;
                    default: System.out.println("commands: tap <id|text>, type <id> <text>, back, wait <s>, screen, quit");
                }
                phone.settle(300);
            } catch (AssertionError | RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            System.out.print(phone.screen());
            System.out.print("> ");
        }
    }
}
