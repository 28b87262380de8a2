package tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

/**
 * Starts the app as a user would and prints the screen the user lands on, then drives it with the
 * steps of -Dsteps (README: mvn test -Dtest=AppStart -Dsteps="..."). A step is tap:ID-OR-TEXT,
 * type:ID=TEXT, wait:MS, back or show; steps are separated by ';'. Not one of the tests: surefire runs
 * it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        AppDriver app = AppDriver.launch();
        System.out.println("API server stand-in: " + AppDriver.server().url());
        System.out.println(app.describe());
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            String arg = step.substring(step.indexOf(':') + 1);
            if (step.startsWith("tap:")) {
                app.tap(arg);
            } else if (step.startsWith("type:")) {
                app.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                continue;
            } else if (step.startsWith("wait:")) {
                app.settle(Long.parseLong(arg));
            } else if (step.equals("back")) {
                app.back();
            }
            app.settle(1500);
            System.out.println("> " + step);
            System.out.println(app.describe());
        }
    }
}
