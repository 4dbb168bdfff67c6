/*
 * Writes the image currently shown in PhotoEditor to a JPEG in a Gombal folder on external
 * storage, and reports success or failure in a toast.
 */
package nornevia.rayuangombal2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class PhotoSaveClick implements View.OnClickListener
{

    final PhotoEditor editor;

    PhotoSaveClick(PhotoEditor photoeditor)
    {
        editor = photoeditor;
    }

    @Override
    public void onClick(View view)
    {
        // This cast needs the shown drawable to be a BitmapDrawable, and the file gets whatever
        // the view displays, framed or not.
        Bitmap bm = ((BitmapDrawable)editor.imageView.getDrawable()).getBitmap();
        FileOutputStream fOut = null;
        try
        {
            File folder = new File(Environment.getExternalStorageDirectory() + File.separator + "Gombal");
            folder.mkdirs();
            // Seconds and milliseconds are joined as text, so at 5000 ms the name is
            // foto_55000.jpg.
            String filename = "foto_" + System.currentTimeMillis() / 1000L + System.currentTimeMillis() + ".jpg";
            File file = new File(folder, filename);
            fOut = new FileOutputStream(file);
            // Quality 100 keeps the most JPEG detail, and the stream is flushed and closed before
            // the success toast appears.
            bm.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            Toast.makeText(editor, "Berhasil simpan di /sdcard/Gombal/", Toast.LENGTH_SHORT).show();
        }
        catch(Exception e)
        {
            Log.e("ERRO SIMPAN", e.toString());
            e.printStackTrace();
            // Closes the stream that a failed compress or flush left open.
            if (fOut != null) try { fOut.close(); } catch (IOException e1) {}
            Toast.makeText(editor, "): gagal di simpan", Toast.LENGTH_LONG).show();
        }
    }
}
