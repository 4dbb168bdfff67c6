/*
 * Starts the RayuanList activity from the Rayuan activity on each click. Rayuan stays open beneath
 * it on the back stack.
 */
package nornevia.rayuangombal2;

import android.content.Intent;
import android.view.View;

 class OpenRayuanListListener implements View.OnClickListener{

    final Rayuan activity;

    OpenRayuanListListener(Rayuan activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, RayuanList.class);
        activity.startActivity(i);
    }
}
