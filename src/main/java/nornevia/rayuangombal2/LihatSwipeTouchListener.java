/*
 * Turns a horizontal swipe on the RayuanLihat screen into a page change. ACTION_DOWN stores the
 * start point on the activity. ACTION_UP compares the end X with that point, moves
 * activity.pageIndex by one and starts a QuoteLoadTask for the new page.
 */
package nornevia.rayuangombal2;

import android.view.MotionEvent;
import android.view.View;

class LihatSwipeTouchListener implements View.OnTouchListener {

    final RayuanLihat activity;

    // package private
    LihatSwipeTouchListener(RayuanLihat activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch(event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activity.swipeStartX = event.getX();
                activity.swipeStartY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float swipeEndX = event.getX();
                float swipeEndY = event.getY();
                // Left to right steps back one page, and only while showNext is true.
                // QuoteLoadTask clears showNext on page 1, so a back swipe there is ignored. A tap
                // whose start and end X are equal runs neither branch.
                if( activity.swipeStartX < swipeEndX && activity.showNext) {
                    // Geser kiri ke kanan
                    activity.pageIndex --;
                    QuoteLoadTask task = new QuoteLoadTask( activity );
                    task.isNext = false;
                    task.execute();
                }
                // Right to left steps forward and is gated by showPrev, which QuoteLoadTask clears
                // when a forward load finds no row.
                if( activity.swipeStartX > swipeEndX && activity.showPrev ) {
                    // Geser kanan ke kiri
                    activity.pageIndex ++;
                    QuoteLoadTask task = new QuoteLoadTask( activity );
                    task.isNext = true;
                    task.execute();
                }
                if( activity.swipeStartY < swipeEndY){}

                if( activity.swipeStartY > swipeEndY){}
                break;
        }
        // Returning false leaves the event unconsumed for the view.
        return false;
    }
}
