/*
 * Calls finish on the RayuanLihat activity when the attached view is clicked, so that screen is
 * closed.
 */
package nornevia.rayuangombal2;

import android.view.View;

class LihatBackClickListener implements View.OnClickListener{

    final RayuanLihat activity;
    LihatBackClickListener(RayuanLihat activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
