/*
 * Closes the PhotoEditor screen when this view is tapped by calling its finish method.
 */
package nornevia.rayuangombal2;

import android.view.View;

class PhotoEditorBackClick implements View.OnClickListener
{

    final PhotoEditor editor;

    PhotoEditorBackClick(PhotoEditor photoeditor)
    {
        editor = photoeditor;
    }

    @Override
    public void onClick(View view)
    {
        editor.finish();
    }
}
