/*
 * Click handler that starts a new VoteTask for the RayuanLihat activity with isLike false, so the
 * current quote gets a dislike vote.
 */
package nornevia.rayuangombal2;

import android.view.View;

class LihatDislikeClickListener implements View.OnClickListener {

    final RayuanLihat activity;

    // package private
    LihatDislikeClickListener(RayuanLihat activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VoteTask task = new VoteTask( activity );
        task.isLike = false;
        task.execute();
    }
}
