/*
 * Click handler that starts a new VoteTask for the RayuanLihat activity with isLike true, so the
 * current quote gets a like vote.
 */
package nornevia.rayuangombal2;

import android.view.View;

class LihatLikeClickListener implements View.OnClickListener {

    final RayuanLihat activity;

    // package private
    LihatLikeClickListener(RayuanLihat activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VoteTask task = new VoteTask( activity );
        task.isLike = true;
        task.execute();
    }
}
