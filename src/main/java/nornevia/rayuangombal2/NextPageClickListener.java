/*
 * Moves the RayuanLihat activity forward one page. If its showPrev flag is set, pageIndex rises by
 * one before a QuoteLoadTask with isNext true is started; otherwise the click does nothing.
 */
package nornevia.rayuangombal2;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {

    final RayuanLihat activity;
    NextPageClickListener(RayuanLihat activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        if(activity.showPrev) {
            activity.pageIndex=activity.pageIndex+1;
            QuoteLoadTask quoteLoadTask = new QuoteLoadTask(activity);
            quoteLoadTask.isNext = true;
            quoteLoadTask.execute(new String[0]);
        }

    }
}
