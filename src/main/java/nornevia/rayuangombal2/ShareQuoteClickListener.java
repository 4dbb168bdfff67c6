/*
 * Click handler that passes the quote text last loaded by a QuoteLoadTask to the activity's
 * shareText method.
 */
package nornevia.rayuangombal2;

import android.view.View;

class ShareQuoteClickListener implements View.OnClickListener {

    final QuoteLoadTask task;

    // package private
    ShareQuoteClickListener(QuoteLoadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        task.activity.shareText( task.content );
    }
}
