package cn.seldanix.provident_fund_inquirer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.GjjBackend;

import cn.seldanix.provident_fund_inquirer.module.main.MainActivity;
import cn.seldanix.provident_fund_inquirer.utils.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against the backend stand-in on a loopback port, with the base URL setting pointed
 * at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static GjjBackend backend;
    private static final List<RecordedRequest> recorded = new ArrayList<>();

    @Before
    public void pointAtBackend() throws Exception {
        if (backend == null) backend = new GjjBackend();
        System.setProperty(RetrofitFactory.KEY_BASE_URL, backend.url());
        requests("");
        recorded.clear();
    }

    /**
     * Idles the main looper until done, while the app's requests run on their own threads.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; ; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }

    /**
     * Form fields of the requests to path since the test began, oldest first.
     */
    static List<Map<String, String>> requests(String path) {
        try {
            for (RecordedRequest r; (r = backend.server.takeRequest(0, TimeUnit.MILLISECONDS)) != null; ) recorded.add(r);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return recorded.stream().filter(r -> r.getPath().startsWith(path))
                .map(r -> GjjBackend.parseForm(r.getBody().clone().readUtf8())).collect(Collectors.toList());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /**
     * Starts the app and, when the city list opens, picks city there.
     */
    static MainActivity openMain(String city) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] areas = new Intent[1];
        await(() -> (areas[0] = nextStarted()) != null);
        pick(main, areas[0], city);
        return main;
    }

    /**
     * Opens the city list from the toolbar and picks city there.
     */
    static void chooseCity(MainActivity main, String city) {
        shadowOf(main).clickMenuItem(R.id.action_city);
        pick(main, nextStarted(), city);
    }

    private static void pick(MainActivity main, Intent areas, String city) {
        shadowOf(main).receiveResult(areas, Activity.RESULT_OK, new Intent().putExtra("Area_Name", city));
    }
}
