package nornevia.rayuangombal2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nornevia.rayuangombal2.inc.AppConfig;
import server.ApiServer;

/** Test base: the app against the server replacement, waiting on its background work, screen to screen. */
@RunWith(RobolectricTestRunner.class)
abstract class Screens {

    ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(0);
        AppConfig.baseUrl = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as background tasks and image loads end. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Opens the screen that the last click started from this one. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the app from its launcher activity and waits for the first download to end. */
    static Rayuan openApp() throws Exception {
        Rayuan rayuan = Robolectric.buildActivity(Rayuan.class).setup().get();
        waitFor(() -> shadowOf(rayuan).peekNextStartedService() != null);
        shadowOf(rayuan).getNextStartedService();
        return rayuan;
    }

    /** Databases opened and not yet closed, the app's and the tests' own. */
    static int openDatabases() throws Exception {
        java.lang.reflect.Field active = android.database.sqlite.SQLiteDatabase.class.getDeclaredField("sActiveDatabases");
        active.setAccessible(true);
        return ((java.util.Map<?, ?>) active.get(null)).size();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
