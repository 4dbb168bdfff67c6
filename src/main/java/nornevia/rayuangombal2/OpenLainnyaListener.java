/*
 * Starts the Lainnya activity from the Rayuan activity on each click. Rayuan stays open beneath it
 * on the back stack.
 */
package nornevia.rayuangombal2;

import android.content.Intent;
import android.view.View;

class OpenLainnyaListener implements View.OnClickListener{

    final Rayuan activity;

    OpenLainnyaListener(Rayuan activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, Lainnya.class);
        activity.startActivity(i);
    }
}
