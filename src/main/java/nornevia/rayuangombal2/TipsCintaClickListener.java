/*
 * Click handler on the Lainnya screen that starts RayuLainnya_WebView, passing "tips_cinta" as the
 * page extra.
 */
package nornevia.rayuangombal2;

import android.content.Intent;
import android.view.View;

class TipsCintaClickListener implements View.OnClickListener {

    final Lainnya activity;

    // package private
    TipsCintaClickListener(Lainnya activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, RayuLainnya_WebView.class );
        i.putExtra( "page", "tips_cinta" );
        activity.startActivity(i);
    }
}
