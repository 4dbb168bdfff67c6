/*
 * Wires the logo popup into an activity. The activity must already have set a layout containing
 * R.id.id_logo, or the lookup returns null and the constructor throws.
 */
package nornevia.rayuangombal2.inc;

import android.app.Activity;

import nornevia.rayuangombal2.R;

public class LogoMenuHelper {

    Activity activity;

    public LogoMenuHelper(Activity activity) {
        this.activity=activity;
        activity.findViewById(R.id.id_logo).setOnClickListener(new LogoClickListener(this));
    }


}
