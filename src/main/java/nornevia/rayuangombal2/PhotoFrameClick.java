/*
 * Applies the frame numbered frameIndex to the picked photo in PhotoEditor when tapped, by
 * decoding that frame drawable and drawing it over originalBitmap.
 */
package nornevia.rayuangombal2;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

class PhotoFrameClick implements View.OnClickListener
{

    final int frameIndex;
    final PhotoEditor editor;

    PhotoFrameClick(PhotoEditor photoeditor, int i)
    {
        editor = photoeditor;
        frameIndex = i;
    }

    @Override
    public void onClick(View view)
    {
        // The previous framed result and the frame bitmap are recycled, and a collection is
        // requested, before decoding, to free memory for the new pair.
        if(editor.framedBitmap != null)
            editor.framedBitmap.recycle();
        if(editor.spareBitmap != null)
            editor.spareBitmap.recycle();
        System.gc();
        // The drawable is looked up by name, so frameIndex 3 loads the resource named frame_3.
        int frameId = editor.getApplication().getResources().getIdentifier("frame_" + frameIndex, "drawable", editor.getPackageName());
        editor.spareBitmap = BitmapFactory.decodeResource(editor.getApplication().getResources(), frameId);
        try
        {
            editor.framedBitmap = editor.overlayFrame(editor.originalBitmap, editor.spareBitmap);
            editor.imageView.setImageBitmap(editor.framedBitmap);
        }
        catch(Exception e)
        {
            // Reached when the overlay throws, for instance with no photo picked yet or memory
            // full.
            // The recycled frame must not stay on screen.
            if (editor.framedBitmap != null)
                editor.imageView.setImageBitmap(editor.originalBitmap);
            Toast.makeText(editor, "Error : Ambil foto terlebih dahulu/Memory penuh", Toast.LENGTH_SHORT).show();
        }
    }
}
