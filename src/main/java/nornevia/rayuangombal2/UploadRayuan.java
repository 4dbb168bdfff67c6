package nornevia.rayuangombal2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import nornevia.rayuangombal2.inc.LogoMenuHelper;
import nornevia.rayuangombal2.inc.UriPathUtils;

public class UploadRayuan extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, or the window feature request is rejected.
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_rayuan);
        AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd( adRequest );

        imagePreview = (ImageView)findViewById( R.id.id_gmbr_upload );

        findViewById( R.id.id_kirim ).setOnClickListener( new UploadSubmitClick( this ) );
        findViewById(R.id.id_home).setOnClickListener( new UploadBackClick( this ) );
        findViewById( R.id.id_ambil_foto ).setOnClickListener( new UploadFormClick( this ) );
        new LogoMenuHelper( this );
    }

    /**
     * Compresses at JPEG quality 100. Base64.DEFAULT wraps lines, so the result contains line
     * breaks every 76 characters.
     */
    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100,byteArrayBitmapStream);
        byte[] b = byteArrayBitmapStream.toByteArray();
        String temp = Base64.encodeToString(b, Base64.DEFAULT);
        Log.e("LOOK", temp);
        return temp;
    } //encodebitmap()

    /**
     * Below API 19 this uses a GET_CONTENT chooser, and from 19 the document picker. Both use
     * request code 10, which onActivityResult checks. PhotoEditor picks its photo the same way.
     */
    public void pickImage(){
        pickImage(this);
    }

    static void pickImage(Activity activity){
        if(Build.VERSION.SDK_INT<19){
            Intent intent = new Intent();
            // Sets the type as image/*. This ensures only components of type image are selected
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            activity.startActivityForResult(Intent.createChooser(intent, "Ambil Foto .."), 10);
        }else{
            Intent intent= new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            activity.startActivityForResult(intent, 10);
        }
    }

    /**
     * Set only after a picked image has been decoded. A pick that cannot be opened or decoded
     * clears it, so no earlier image is sent.
     */
    String encodedImage;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result for request code 10 is handled. Every other result goes
        // straight to super.
        if (resultCode == RESULT_OK && requestCode == 10) {

            if (selectedBitmap != null) {}

            // The path lookup is chosen by SDK level, to match the kind of Uri each picker
            // returns.
            String realPath;
            // SDK < API11
            if (Build.VERSION.SDK_INT < 11)
                realPath = UriPathUtils.getContentPath(this, data.getData());

                // SDK >= 11 && SDK < 19
            else if (Build.VERSION.SDK_INT < 19)
                realPath = UriPathUtils.getCursorLoaderPath(this, data.getData());

                // SDK >= 19 (Android 4.4)
            else
                realPath = UriPathUtils.getDocumentPath(this, data.getData());

            // The resolved file path is wrapped as a file Uri so the content resolver opens the
            // file directly.
            Uri myUri = Uri.fromFile(new File(realPath));

            Bitmap bitmap = null;
            encodedImage = null;
            try {
                InputStream in = getContentResolver().openInputStream(myUri);
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
                if (bitmap != null) {
                    ByteArrayOutputStream outputStreamBitmap = new ByteArrayOutputStream();
                    // The image is re-encoded at quality 85 and decoded back. encodedImage therefore
                    // holds that reduced image, re-encoded at 100 by encodeBitmap.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStreamBitmap);

                    byte[] result = outputStreamBitmap.toByteArray();
                    Bitmap bitmapFinal = BitmapFactory.decodeByteArray(result, 0, result.length);
                    encodedImage = encodeBitmap(bitmapFinal);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The preview shows the decoded original, not the recompressed copy. If the file was
            // not found or not an image, bitmap is null and the preview is cleared.
            imagePreview.setImageBitmap(bitmap);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private Bitmap selectedBitmap;
    private ImageView imagePreview;
}
