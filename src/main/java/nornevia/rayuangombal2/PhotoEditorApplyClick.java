/*
 * Calls PhotoEditor's pickImage when this view is tapped, leaving the picking itself to the
 * editor.
 */
package nornevia.rayuangombal2;

import android.view.View;

class PhotoEditorApplyClick implements View.OnClickListener
{

    final PhotoEditor editor;

    PhotoEditorApplyClick(PhotoEditor photoeditor)
    {
        editor = photoeditor;
    }

    @Override
    public void onClick(View view)
    {
        editor.pickImage();
    }
}
