/*
 * Calls PhotoEditor's shareImage when this view is tapped, leaving the sharing itself to the
 * editor.
 */
package nornevia.rayuangombal2;

import android.view.View;

class PhotoEditorResetClick implements View.OnClickListener
{

    final PhotoEditor editor;

    PhotoEditorResetClick(PhotoEditor photoeditor)
    {
        editor = photoeditor;
    }

    @Override
    public void onClick(View view)
    {
        editor.shareImage();
    }
}
