package nornevia.rayuangombal2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

import nornevia.rayuangombal2.inc.AppConfig;
import server.ApiServer;

/** Test helper: the server replacement, waiting on the app's background work, screen to screen. */
class Screens {

    static ApiServer startServer() throws Exception {
        ApiServer server = new ApiServer(0);
        AppConfig.baseUrl = server.url();
        return server;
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

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
