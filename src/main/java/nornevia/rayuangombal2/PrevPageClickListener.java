/*
 * Moves the RayuanLihat activity back one page. If its showNext flag is set, pageIndex drops by
 * one and a QuoteLoadTask with isNext false runs; otherwise the click does nothing.
 */
package nornevia.rayuangombal2;

import android.view.View;

class PrevPageClickListener implements View.OnClickListener {

    final RayuanLihat activity;
    PrevPageClickListener(RayuanLihat activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        if(activity.showNext){
            activity.pageIndex=activity.pageIndex-1;
            QuoteLoadTask quoteLoadTask = new QuoteLoadTask(activity);
            quoteLoadTask.isNext = false;
            quoteLoadTask.execute(new String[0]);
        }

    }
}
