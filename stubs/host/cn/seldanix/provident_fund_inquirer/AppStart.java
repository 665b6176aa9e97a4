/*
 * Stand-in for the Android device: the README's start. Robolectric creates MyApp and MainActivity
 * from the manifest, as Android would, against the backend stand-in (stubs/backend) on a loopback
 * port. It prints the screen in front after each step and takes a person's actions from standard
 * input: tap TEXT, hold TEXT (long press), type N TEXT (the N-th field), up, drawer, refresh,
 * back, quit.
 */
package cn.seldanix.provident_fund_inquirer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import backend.GjjBackend;

import cn.seldanix.provident_fund_inquirer.module.main.MainActivity;
import cn.seldanix.provident_fund_inquirer.utils.RetrofitFactory;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<EditText> fields = new ArrayList<>();
    private GjjBackend backend;
    private int toastsSeen;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        backend = new GjjBackend();
        System.setProperty(RetrofitFactory.KEY_BASE_URL, backend.url());
        System.out.println("backend stand-in at " + backend.url());
        stack.push(Robolectric.buildActivity(MainActivity.class).setup());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        while (true) {
            settle();
            print();
            System.out.print("> ");
            System.out.flush();
            String line = in.readLine();
            if (line == null || line.trim().equals("quit")) break;
            try {
                act(line.trim());
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
        }
        backend.server.shutdown();
    }

    private Activity front() {
        return stack.peek().get();
    }

    private void act(String line) {
        String[] words = line.split(" ", 3);
        View root = frontWindow();
        switch (words[0]) {
            case "tap":
                clickable(find(root, line.substring(4))).performClick();
                break;
            case "hold":
                clickable(find(root, line.substring(5))).performLongClick();
                break;
            case "type":
                fields.get(Integer.parseInt(words[1]) - 1).setText(words.length > 2 ? words[2] : "");
                break;
            case "up":
                shadowOf(front()).clickMenuItem(android.R.id.home);
                break;
            case "drawer":
                ((DrawerLayout) first(root, DrawerLayout.class)).openDrawer(GravityCompat.START, false);
                break;
            case "refresh":
                ((SwipeRefreshLayout) first(root, SwipeRefreshLayout.class)).setRefreshing(true);
                ((SwipeRefreshLayout.OnRefreshListener) front()).onRefresh();
                break;
            case "back":
                front().onBackPressed();
                break;
            default:
                System.out.println("? tap TEXT | hold TEXT | type N TEXT | up | drawer | refresh | back | quit");
        }
    }

    /**
     * Lets the app's requests and image loads finish, then follows the activities it started or
     * finished.
     */
    private void settle() throws InterruptedException {
        // Unlike a device, where the main looper runs on its own, this loop drives it by hand. It
        // returns only after 20 rounds in a row, 50 ms apart (about one second), in which no
        // activity starts or finishes; any such event resets the count to zero.
        for (int quiet = 0; quiet < 20; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                stack.push(Robolectric.buildActivity(classOf(next), next).setup());
            } else if (next != null) {
                // An intent with no component is only printed here, while Android would resolve it
                // and open whatever handles it.
                System.out.println("(opens " + next.getAction() + " " + next.getData() + ")");
            } else if (stack.size() > 1 && front().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                int resultCode = shadowOf(done.get()).getResultCode();
                Intent result = shadowOf(done.get()).getResultIntent();
                done.pause().stop().destroy();
                // Unlike Android, which hands the caller RESULT_CANCELED with no data when an
                // activity finishes without setting a result, this passes nothing back when the
                // result intent is null.
                if (result != null) shadowOf(front()).receiveResult(done.getIntent(), resultCode, result);
            } else {
                quiet++;
                Thread.sleep(50);
                continue;
            }
            quiet = 0;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private View frontWindow() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : front().getWindow().getDecorView();
    }

    private void print() {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        if (toastsSeen < toasts.size()) System.out.println("(toast) " + ShadowToast.getTextOfLatestToast());
        toastsSeen = toasts.size();
        fields.clear();
        System.out.println("======== " + front().getClass().getSimpleName());
        System.out.print(render(frontWindow()));
    }

    private String render(View view) {
        if (!view.isShown()) return "";
        if (view instanceof EditText) {
            fields.add((EditText) view);
            EditText field = (EditText) view;
            return "[" + fields.size() + ": " + (field.length() > 0 ? field.getText() : field.getHint()) + "]";
        }
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ImageButton) return view.getContentDescription() == null ? "" : "<" + view.getContentDescription() + ">";
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            return "\n" + art(((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap());
        }
        if (!(view instanceof ViewGroup)) return "";
        ViewGroup group = (ViewGroup) view;
        boolean oneLine = view instanceof Toolbar
                || view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            String child = render(group.getChildAt(i));
            if (child.isEmpty()) continue;
            out.append(child).append(oneLine ? "  " : child.endsWith("\n") ? "" : "\n");
        }
        return oneLine && out.length() > 0 ? out.toString().trim() + "\n" : out.toString();
    }

    /**
     * The picture as text, one character for each block of pixels, '#' where it is dark.
     */
    private static String art(Bitmap bitmap) {
        int step = Math.max(1, bitmap.getWidth() / 40);
        StringBuilder out = new StringBuilder();
        for (int y = step / 2; y < bitmap.getHeight(); y += step * 2) {
            for (int x = step / 2; x < bitmap.getWidth(); x += step) {
                int pixel = bitmap.getPixel(x, y);
                int light = ((pixel >> 16) & 0xff) + ((pixel >> 8) & 0xff) + (pixel & 0xff);
                out.append(light < 384 ? '#' : ' ');
            }
            out.append('\n');
        }
        return out.toString();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text.trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View clickable(View view) {
        if (view == null) throw new IllegalArgumentException("no such text on the screen");
        while (!view.isClickable() && !view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }
}
