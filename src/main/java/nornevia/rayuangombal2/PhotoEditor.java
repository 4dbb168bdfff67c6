/*
 * Lets the user pick a photo, lay one of three frames over it, and save or share the result.
 * onCreate wires each control to a listener that receives this activity and calls back into it.
 * pickImage starts the picker that UploadRayuan also uses, and onActivityResult decodes the chosen
 * picture into originalBitmap and shows it. The bitmap fields are the state those listeners share;
 * overlayFrame composes a frame onto a photo, and shareImage sends whatever bitmap the image view
 * currently shows.
 */
package nornevia.rayuangombal2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import nornevia.rayuangombal2.inc.LogoMenuHelper;

public class PhotoEditor extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editor);
        AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd( adRequest );

        // Assigned before any listener is registered, since the listeners and onActivityResult
        // draw on this view.
        imageView = (ImageView)findViewById( R.id.id_foto );
        findViewById(R.id.id_ambil_foto).setOnClickListener(new PhotoEditorApplyClick(this));
        findViewById(R.id.id_simpan).setOnClickListener(new PhotoSaveClick(this));
        findViewById(R.id.id_share).setOnClickListener(new PhotoEditorResetClick(this));
        findViewById(R.id.id_home).setOnClickListener(new PhotoEditorBackClick(this));
        findViewById(R.id.id_frame1).setOnClickListener(new PhotoFrameClick(this, 1));
        findViewById(R.id.id_frame2).setOnClickListener(new PhotoFrameClick(this, 2));
        findViewById(R.id.id_frame3).setOnClickListener(new PhotoFrameClick(this, 3));
        new LogoMenuHelper( this );
    }

    ImageView imageView;
    /**
     * The picked photo as decoded; null until a pick has been decoded.
     */
    Bitmap originalBitmap;
    /**
     * Set by the frame listeners; after a frame is applied it is the bitmap the view shows, as the
     * editor test checks.
     */
    Bitmap framedBitmap;
    Bitmap spareBitmap;

    void pickImage(){
        UploadRayuan.pickImage(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 10 is decoded; a cancelled pick or any other
        // code leaves the current photo and view as they were.
        if (resultCode == RESULT_OK && requestCode == 10) {
            try {
                InputStream in = getContentResolver().openInputStream(data.getData());
                originalBitmap = BitmapFactory.decodeStream(in);
                in.close();
                imageView.setImageBitmap(originalBitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Passed on in every case so the base class still sees the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The frame is stretched over the whole photo. A null photo throws.
     */
    Bitmap overlayFrame(Bitmap photo, Bitmap frame){
        // The result takes the photo's size whatever the frame's size: a 220 x 170 photo gives a
        // 220 x 170 bitmap, as the editor test checks.
        Bitmap result = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(photo, 0, 0, null);
        // A null source rect takes the whole frame and the destination rect stretches it over the
        // photo; drawn second so it lies on top.
        canvas.drawBitmap(frame, null, new Rect(0, 0, photo.getWidth(), photo.getHeight()), null);
        return result;
    }

    void shareImage() {
        // The cast assumes the view holds a BitmapDrawable; any other drawable type makes it
        // throw.
        Bitmap bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        // The name is fixed, so each share overwrites the file the previous one wrote.
        File test = new File(Environment.getExternalStorageDirectory()
                + File.separator + "gombal_bingkai_dishare.jpg");
        try {
            FileOutputStream fos = new FileOutputStream(test);
            // Quality 100 is the highest JPEG setting; the stream is closed before the intent goes
            // out, so the whole image is on disk when the receiver reads it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");
            // The stream extra is a file Uri pointing at that file on external storage.
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(test));
            startActivity(Intent.createChooser(share, "Share Image"));
        } catch (IOException e1) {
            // If writing fails, the trace is printed and no chooser opens.
            e1.printStackTrace();
        }
    }
}
