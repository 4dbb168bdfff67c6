/*
 * Closes the RayuanLihat activity on each click by calling finish, just as the back listener does.
 */
package nornevia.rayuangombal2;

import android.view.View;

class LihatCloseClickListener implements View.OnClickListener {

    final RayuanLihat activity;

    LihatCloseClickListener(RayuanLihat activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
