package nornevia.rayuangombal2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/** The start: the launcher activity against the server replacement; prints the first screen. */
public class StartApp extends Screens {

    @Test
    public void start() throws Exception {
        show(openApp().getWindow().getDecorView());
    }

    private static void show(View view) {
        if (view instanceof TextView) System.out.println("[" + ((TextView) view).getText() + "]");
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) show(((ViewGroup) view).getChildAt(i));
    }
}
