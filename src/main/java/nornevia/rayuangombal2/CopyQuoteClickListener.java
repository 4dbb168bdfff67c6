/*
 * Click handler that copies the quote text held by a QuoteLoadTask to the system clipboard as
 * plain text and confirms with a short toast.
 */
package nornevia.rayuangombal2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

class CopyQuoteClickListener implements View.OnClickListener {

    final QuoteLoadTask task;

    // package private
    CopyQuoteClickListener(QuoteLoadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) task.activity.getSystemService(task.activity.CLIPBOARD_SERVICE);
        // task.content is read at click time, so the text copied is whatever the task last stored.
        ClipData clip = ClipData.newPlainText("label", task.content);
        clipboard.setPrimaryClip(clip);
        Toast.makeText( task.activity, "Sudah di copy", Toast.LENGTH_SHORT).show();
    }
}
