package com.bridalor.dgcv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The start command's example (scripts/start.sh; not one of the tests): starts the server stand-in,
 * launches the manifest's launcher activity as a device would, follows every activity the app starts,
 * and takes the user's touches as lines on standard input:
 * {@code tap <id or shown text>}, {@code type <id> <text>}, {@code back}, {@code wait <ms>}, {@code quit};
 * {@code <id>#<n>} names the n-th shown view with that id. After each line it writes a PNG of the screen
 * under target/screens/. A WebView's page engine, which Robolectric lacks, is stood in for by
 * WebEngineShadow; the device's part (window focus, the Google account picker) is played here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = WebEngineShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;

    @Test
    public void run() throws Exception {
        stubs.server.AppServer.start();
        // Exports go to the public Documents folder, as on a device.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bridalor.dgcv");
        open(launch);
        screenshot("start");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ", 3);
            if (words[0].isEmpty()) continue;
            if (words[0].equals("quit")) break;
            try {
                act(words);
            } catch (Exception e) {
                System.out.println("! " + line + ": " + e);
            }
            settle();
            screenshot(line.trim().replaceAll("[^A-Za-z0-9_]+", "_"));
        }
    }

    private void act(String[] words) throws InterruptedException {
        Activity top = top();
        switch (words[0]) {
            case "tap":
                View tapped = view(top, words.length > 2 ? words[1] + " " + words[2] : words[1]);
                // A finger on a row's text taps the row: the nearest clickable view.
                while (!tapped.isClickable() && tapped.getParent() instanceof View) tapped = (View) tapped.getParent();
                tapped.performClick();
                break;
            case "type":
                ((TextView) view(top, words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "back":
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.cancel();
                else top.onBackPressed();
                break;
            case "wait":
                long until = System.currentTimeMillis() + Long.parseLong(words[1]);
                while (System.currentTimeMillis() < until) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                    Thread.sleep(100);
                }
                break;
            default:
                System.out.println("? tap <id[#n] or text> | type <id[#n]> <text> | back | wait <ms> | quit");
        }
    }

    /**
     * A view by id name (id#n: the n-th shown view with that id), in the latest shown dialog first,
     * then in the top activity.
     */
    private View view(Activity top, String name) {
        String[] idAndN = name.split("#", 2);
        int id = top.getResources().getIdentifier(idAndN[0], "id", top.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (idAndN.length == 2 && id != 0) {
            int n = Integer.parseInt(idAndN[1]);
            List<View> shown = new ArrayList<>();
            if (dialog != null && dialog.isShowing()) withId(dialog.getWindow().getDecorView(), id, shown);
            if (shown.isEmpty()) withId(top.getWindow().getDecorView(), id, shown);
            if (n < 1 || n > shown.size()) throw new IllegalArgumentException(shown.size() + " shown views " + idAndN[0]);
            return shown.get(n - 1);
        }
        View found = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (found == null) found = top.findViewById(id);
        // Not an id: the view showing that text (a list row such as "PNG").
        if (found == null && dialog != null && dialog.isShowing()) found = withText(dialog.getWindow().getDecorView(), name);
        if (found == null) found = withText(top.getWindow().getDecorView(), name);
        if (found == null) throw new IllegalArgumentException("no view " + name + " on " + top.getLocalClassName());
        return found;
    }

    private static void withId(View view, int id, List<View> shown) {
        shown(view, v -> v.getId() == id, shown);
    }

    private static View withText(View view, String text) {
        List<View> shown = new ArrayList<>();
        shown(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), shown);
        return shown.isEmpty() ? null : shown.get(0);
    }

    /** Every shown view under view (itself included) that matches, in tree order. */
    private static void shown(View view, java.util.function.Predicate<View> match, List<View> shown) {
        if (view.isShown() && match.test(view)) shown.add(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) shown(group.getChildAt(i), match, shown);
        }
    }

    /** Runs what is due, opens the activities the app started and drops the finished ones. */
    private void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(top()).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                open(next);
                continue;
            }
            if (top().isFinishing() && stack.size() > 1) {
                stack.pop().pause().stop().destroy();
                // Back on top, the screen gets the window focus, as on a device.
                stack.peek().restart().start().resume().windowFocusChanged(true);
                continue;
            }
            // An activity that finished under the top one (the splash after it opened the home) is gone.
            stack.removeIf(c -> c != stack.peek() && c.get().isFinishing() && c.destroy() != null);
            break;
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        if ("stubs.signin.PICK_ACCOUNT".equals(intent.getAction())) {
            // The device's account picker answers with the account its intent names; with none, it is cancelled.
            String email = intent.getStringExtra("email");
            System.out.println("> account picker: " + (email != null ? email : "no account, cancelled"));
            shadowOf(top()).receiveResult(intent, email != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, email != null ? intent : null);
            return;
        }
        if (intent.getComponent() == null) {
            System.out.println("> outside the app: " + intent); // a link, a share, the permission dialog
            return;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true));
            System.out.println("> " + type.getSimpleName());
        } catch (ClassNotFoundException e) {
            System.out.println("! cannot open " + intent);
        }
        settle();
    }

    private Activity top() {
        return stack.peek().get();
    }

    private void screenshot(String name) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            dialog.getWindow().getDecorView().draw(canvas);
        }
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", shot++, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen: " + file.getPath() + " (" + top().getLocalClassName() + ")");
    }
}
