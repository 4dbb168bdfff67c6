package nornevia.rayuangombal2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import nornevia.rayuangombal2.inc.AppConfig;
import nornevia.rayuangombal2.inc.LogoMenuHelper;
import nornevia.rayuangombal2.inc.ZoomableImageView;

public class WallpaperLihat extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_lihat);
        AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd( adRequest );

        Intent i=getIntent();
        // Setup variable
        AppConfig c = new AppConfig();
        // An extra of "x.jpg" gives baseUrl + "gambar/x.jpg?".
        String gambar = c.baseUrl + "gambar/" + i.getStringExtra("url") + "?";
        String kodeWarna = i.getStringExtra("kodewarna");
        String judul = i.getStringExtra("judul");
        ZoomableImageView imgView = (ZoomableImageView) findViewById(R.id.id_gambar);
        ImageView cacheImgView = (ImageView)findViewById( R.id.id_cache_img );
        LinearLayout part_atas = (LinearLayout)findViewById( R.id.id_atas );
        LinearLayout part_bawah = (LinearLayout)findViewById( R.id.id_bawah );
        part_atas.setBackgroundColor( Color.parseColor(kodeWarna) );
        part_bawah.setBackgroundColor( Color.parseColor(kodeWarna) );

        TextView titleText = (TextView)findViewById( R.id.id_judul );
        titleText.setText(judul);

        // Must run before imageLoader is used on the next line.
        initImageLoader();

        imageLoader.a(gambar, cacheImgView, new WallpaperImageLoadListener( this,imgView ));

        // BUTTON HOME
        findViewById(R.id.id_home).setOnClickListener(new WallpaperLihatBackClick(this));

        // MENU LAIN LAIN
        new LogoMenuHelper( this );
    }


    /**
     * setAsWallpaper and shareImage both compress this field, so it must be non-null before either
     * runs.
     */
    Bitmap bitmap;

    /*********** Method to set an image as wallpaper ****************/
    final void setAsWallpaper(){
        Intent wallWpaper = new Intent(Intent.ACTION_ATTACH_DATA);
        // Convert bitmap/drawable to byte[]
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100,byteArrayBitmapStream);

        File test = new File(Environment.getExternalStorageDirectory()
                + File.separator + "gombal_sebelum_dp.jpg");
        try {
            // createNewFile returns false when the file exists, but FileOutputStream truncates it
            // anyway, so each call overwrites the previous image.
            test.createNewFile();
            FileOutputStream fos = new FileOutputStream(test);
            fos.write(byteArrayBitmapStream.toByteArray());
            fos.close();
            wallWpaper.setDataAndType(Uri.fromFile(test),"image/jpg");
            wallWpaper.putExtra("jpg", "image/*");
            wallWpaper.putExtra("mimeType", "image/jpg");
            wallWpaper.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Request code 200 gets no handling in onActivityResult; only 201 does.
            startActivityForResult(Intent.createChooser(wallWpaper, "Set as .."), 200);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }
    /************* Method to Share the image *****************/

    final void shareImage() {

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        // Convert bitmap/drawable to byte[]
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100,byteArrayBitmapStream);

        File test = new File(Environment.getExternalStorageDirectory()
                + File.separator + "gombal_sebelum_dishare.jpg");
        try {
            test.createNewFile();
            FileOutputStream fos = new FileOutputStream(test);
            fos.write(byteArrayBitmapStream.toByteArray());
            fos.close();
            share.putExtra(Intent.EXTRA_STREAM,
                    Uri.fromFile(test));
            startActivityForResult(Intent.createChooser(share, "Share Image"), 201);
        } catch (IOException e1) {
            e1.printStackTrace();
        }

    }

    private g_2 imageLoader;

    /**
     * Any exception here is only logged and leaves imageLoader null for the call in onCreate.
     */
    private void initImageLoader() {
        try {

            AppConfig c = new AppConfig();
            // Create global configuration and initialize ImageLoader with this configuration
            File cacheDiro = com.a.a.c.h.a(this, c.cacheDir);

            d_2 options4 = new f_2()
                    .a( com.a.a.b.a.e.IN_SAMPLE_POWER_OF_2 )
                    .a(true)
                    .b(true)
                    .b(1000)
                    .a();

            com.a.a.b.h config = new com.a.a.b.j(this)
                    .a(options4)
                    .a()
                    .a(20)
                    .b(-5).a(com.a.a.b.a.h.LIFO)
                    .a(new com.a.a.b.b.a(false))
                    .a(new com.a.a.a.a.a.b(cacheDiro))
                    .b();
            // The configuration is applied before imageLoader is fetched on the following line.
            g_2.a().a(config);


            imageLoader = g_2.a();
            imageLoader.a(com.a.a.b.h.a(this));
        }catch(Exception e){
            Log.e("ERROR GAMBAR",e.toString());
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
    }

    /*** Show result for share */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201) {
            // RESULT_CANCELED is 0. Any other code, such as RESULT_OK (-1), shows the toast.
            if (resultCode != 0) {
                Toast.makeText(this, "Berhasil di share ", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
