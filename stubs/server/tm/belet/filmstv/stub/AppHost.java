/*
 * The host's part for the README's start command, standing in for an Android TV (a 1080p screen):
 * starts the API stand-in on a free local port, points the app at it (system property belet.api),
 * launches the manifest's launcher activity under Robolectric as Android's launcher would, and
 * prints what each screen shows, an open dialog below it. Commands read from stdin, one a line:
 * "wait <seconds>", "key <digits, or a KeyEvent name such as DPAD_DOWN or DEL>" (to the top window,
 * moving focus as a remote does), "click <text or id name>", "restart" (launch the app again, as
 * from the TV's launcher), "api down" / "api up" (stop the stand-in, start it again), "show", "quit".
 */
package tm.belet.filmstv.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewRootImpl;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class AppHost {
    private Activity current;
    /** The activities opened and not finished, the current one first: finishing one shows the one below. */
    private final Deque<Activity> stack = new ArrayDeque<>();
    private Intent launch;
    private String lastScreen = "";

    public static void main(String[] args) {
        ApiStub stub = ApiStub.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.setProperty("belet.api", stub.baseUrl());
        // The host runs in Robolectric's class loader: it reaches this stand-in through a JDK type.
        System.getProperties().put("belet.api.down", (Consumer<Boolean>) stub::down);
        System.out.println("API stand-in at " + stub.baseUrl());
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        boolean ok = result.wasSuccessful();
        stub.stop();
        System.exit(ok ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Android creates the manifest's providers as the app's process starts: androidx.startup's runs the app's initializers.
        Robolectric.buildContentProvider(InitializationProvider.class).create(launch.getPackage() + ".androidx-startup");
        open(launch);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            String[] cmd = line.trim().split("\\s+", 2);
            String arg = cmd.length > 1 ? cmd[1] : "";
            switch (cmd[0]) {
                case "wait": pass(Double.parseDouble(arg)); break;
                case "key": for (int code : keyCodes(arg)) {
                        // Through the top window as the TV's input goes, so that focus moves.
                        View top = top();
                        if (!top.hasWindowFocus()) ((ShadowViewRootImpl) Shadow.extract(top.getViewRootImpl())).callWindowFocusChanged(true);
                        top.getViewRootImpl().dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                        top.getViewRootImpl().dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                        pass(0.2);
                    } break;
                case "click": View v = find(top(), arg);
                    while (v != null && !v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
                    if (v == null) System.out.println("no view " + arg); else { v.performClick(); pass(0.5); }
                    break;
                case "restart": current.finish(); open(launch); break;
                case "api": ((Consumer<Boolean>) System.getProperties().get("belet.api.down")).accept(arg.equals("down")); break;
                case "show": lastScreen = ""; break;
                default: System.out.println("commands: wait <s>, key <keys>, click <text|id>, restart, api down|up, show, quit");
            }
            stack.removeIf(Activity::isFinishing);
            if (current.isFinishing() && !stack.isEmpty()) current = stack.peek();
            print();
        }
    }

    private void open(Intent intent) throws Exception {
        current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().windowFocusChanged(true).get();
        stack.push(current);
        pass(0.5);
        print();
    }

    /** Lets the given time pass for the app, its timers and its network calls alike. */
    private void pass(double seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("== handed to another app (the TV's): " + next.getAction() + " " + next.getData());
            } else if (next != null) {
                open(next);
            }
        }
    }

    /** The window on top: a dialog the current screen shows, or the screen. */
    private View top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
    }

    private int[] keyCodes(String arg) {
        if (arg.matches("\\d+")) return arg.chars().map(c -> KeyEvent.KEYCODE_0 + c - '0').toArray();
        return new int[] {KeyEvent.keyCodeFromString("KEYCODE_" + arg)};
    }

    private View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
        if (v.getId() > 0 && key.equals(idName(v))) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), key);
            if (found != null) return found;
        }
        return null;
    }

    private void print() {
        StringBuilder s = new StringBuilder();
        describe(current.getWindow().getDecorView(), s);
        if (top() != current.getWindow().getDecorView()) {
            s.append("-- dialog\n");
            describe(top(), s);
        }
        String screen = "== " + current.getClass().getSimpleName() + "\n" + s;
        if (!screen.equals(lastScreen)) System.out.print(screen);
        lastScreen = screen;
    }

    private void describe(View v, StringBuilder s) {
        if (v.getVisibility() != View.VISIBLE) return;
        String focus = v.isFocused() ? " (focused)" : "";
        if (v instanceof TextView && (((TextView) v).length() > 0 || ((TextView) v).getHint() != null)) {
            TextView t = (TextView) v;
            s.append("  ").append(v.getClass().getSimpleName()).append(' ').append(idName(v)).append(": ")
                    .append(t.length() > 0 ? t.getText() : "[" + t.getHint() + "]").append(focus).append('\n');
        } else if (v instanceof ImageView && ((ImageView) v).getDrawable() != null && v.getId() > 0) {
            s.append("  image ").append(idName(v)).append(' ').append(((ImageView) v).getDrawable().getIntrinsicWidth())
                    .append('x').append(((ImageView) v).getDrawable().getIntrinsicHeight()).append(focus).append('\n');
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            describe(((ViewGroup) v).getChildAt(i), s);
        }
    }

    private String idName(View v) {
        try {
            return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
