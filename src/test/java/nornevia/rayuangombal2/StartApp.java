package nornevia.rayuangombal2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProgressDialog;

/** The start: the launcher activity against the server replacement; prints the first screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Screens.startServer();
        Rayuan rayuan = Robolectric.buildActivity(Rayuan.class).setup().get();
        Screens.waitFor(() -> !ShadowProgressDialog.getLatestDialog().isShowing());
        show(rayuan.getWindow().getDecorView());
    }

    private static void show(View view) {
        if (view instanceof TextView) System.out.println("[" + ((TextView) view).getText() + "]");
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) show(((ViewGroup) view).getChildAt(i));
    }
}
