package host;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: runs the app in its host (Robolectric) from its launcher activity, then takes the
 * steps given on the command line, printing the visible texts and writing a PNG of the screen
 * (target/screens/) after each. Steps: up, down, left, right, enter, back, del (D-pad and remote
 * keys), a single letter or digit (that key), grant / deny / never (the answer to the
 * system's permission prompt: allow, deny, deny and don't ask again), wait:MS (let MS milliseconds pass),
 * relaunch (close the app and start it again; its data stays).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // A property, since the test runs in Robolectric's own class loader.
        System.setProperty("start.steps", String.join(" ", args));
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            failure.getException().printStackTrace();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        String[] steps = System.getProperty("start.steps", "").trim().split("\\s+");
        if (steps[0].isEmpty()) {
            steps = new String[0];
        }
        Host host = new Host();
        host.launch();
        show(host, dir, 0, "start");
        for (int i = 0; i < steps.length; i++) {
            step(host, steps[i]);
            show(host, dir, i + 1, steps[i]);
            if (host.exited || host.top() == null) {
                break;
            }
        }
    }

    private static void step(Host host, String step) {
        if (step.equals("relaunch")) {
            host.close();
            host.launch();
        } else if (step.startsWith("wait:")) {
            host.waitFor(Long.parseLong(step.substring(5)));
        } else if (step.equals("grant") || step.equals("deny") || step.equals("never")) {
            host.answerPermissions(step.equals("grant"), step.equals("deny"));
        } else {
            host.press(keyCode(step));
        }
    }

    private static int keyCode(String step) {
        switch (step) {
            case "up": return KeyEvent.KEYCODE_DPAD_UP;
            case "down": return KeyEvent.KEYCODE_DPAD_DOWN;
            case "left": return KeyEvent.KEYCODE_DPAD_LEFT;
            case "right": return KeyEvent.KEYCODE_DPAD_RIGHT;
            case "enter": return KeyEvent.KEYCODE_DPAD_CENTER;
            case "back": return KeyEvent.KEYCODE_BACK;
            case "del": return KeyEvent.KEYCODE_DEL;
            default:
                int code = KeyEvent.keyCodeFromString("KEYCODE_" + step.toUpperCase());
                if (step.length() != 1 || code == KeyEvent.KEYCODE_UNKNOWN) {
                    throw new IllegalArgumentException("unknown step: " + step);
                }
                return code;
        }
    }

    private static void show(Host host, File dir, int n, String step) throws Exception {
        String activity = host.top() == null ? "-" : host.top().getClass().getSimpleName();
        System.out.println("== " + n + " " + step + " [" + activity + "]");
        for (String text : host.texts()) {
            System.out.println("  " + text);
        }
        for (android.content.Intent intent : host.systemIntents) {
            System.out.println("  [system] " + intent.getAction() + " " + intent.getDataString());
        }
        host.systemIntents.clear();
        if (host.exited) {
            System.out.println("  [the app exited]");
            return;
        }
        if (host.top() == null) {
            System.out.println("  [no activity left]");
            return;
        }
        File png = new File(dir, String.format("%02d-%s.png", n, step.replace(':', '-')));
        host.screenshot(png.getPath());
        System.out.println("  screen: " + png.getPath());
    }
}
