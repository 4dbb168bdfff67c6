/*
 * Activity that shows one server image in a zoomable view and can save it for use as wallpaper or
 * for sharing. onCreate builds the image URL from AppConfig.baseUrl and the url extra, colors the
 * header and footer, and sets up the Universal Image Loader singleton. It then loads the image
 * into a cache view whose WallpaperImageLoadListener also receives the zoomable view.
 * setAsWallpaper and shareImage both JPEG-encode the bitmap field, write it to a fixed file in
 * external storage and hand that file to a chooser. onActivityResult confirms a share with a
 * toast.
 */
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

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.utils.StorageUtils;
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
        // The extra is appended after "gambar/" with a trailing "?": url "abc.jpg" gives baseUrl +
        // "gambar/abc.jpg?".
        String gambar = c.baseUrl + "gambar/" + i.getStringExtra("url") + "?";
        String kodeWarna = i.getStringExtra("kodewarna");
        String judul = i.getStringExtra("judul");
        ZoomableImageView imgView = (ZoomableImageView) findViewById(R.id.id_gambar);
        ImageView cacheImgView = (ImageView)findViewById( R.id.id_cache_img );
        LinearLayout part_atas = (LinearLayout)findViewById( R.id.id_atas );
        LinearLayout part_bawah = (LinearLayout)findViewById( R.id.id_bawah );
        // Color.parseColor throws if kodewarna is absent or not a color string, so the launching
        // intent must carry it.
        part_atas.setBackgroundColor( Color.parseColor(kodeWarna) );
        part_bawah.setBackgroundColor( Color.parseColor(kodeWarna) );

        TextView titleText = (TextView)findViewById( R.id.id_judul );
        titleText.setText(judul);

        // The loader must be set up before displayImage. If initImageLoader catches an exception
        // before assigning imageLoader, the field stays null.
        initImageLoader();

        // The image is requested into cacheImgView, and WallpaperImageLoadListener is also given
        // imgView.
        imageLoader.displayImage(gambar, cacheImgView, new WallpaperImageLoadListener( this,imgView ));

        // BUTTON HOME
        findViewById(R.id.id_home).setOnClickListener(new WallpaperLihatBackClick(this));

        // MENU LAIN LAIN
        new LogoMenuHelper( this );
    }


    /**
     * Nothing in this class assigns it, yet setAsWallpaper and shareImage both compress it, so it
     * must be set before either is called.
     */
    Bitmap bitmap;

    /*********** Method to set an image as wallpaper ****************/
    final void setAsWallpaper(){
        // ACTION_ATTACH_DATA asks other apps to use the image, for example as wallpaper or a
        // contact photo; the chooser below lists them.
        Intent wallWpaper = new Intent(Intent.ACTION_ATTACH_DATA);
        // Convert bitmap/drawable to byte[]
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();

        // Quality 100 is the highest JPEG setting, and the whole encoded image is held in memory
        // before writing.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100,byteArrayBitmapStream);

        // createNewFile does nothing when the file already exists, and FileOutputStream then
        // truncates it, so each call overwrites the same file.
        File test = new File(Environment.getExternalStorageDirectory()
                + File.separator + "gombal_sebelum_dp.jpg");
        try {
            test.createNewFile();
            FileOutputStream fos = new FileOutputStream(test);
            fos.write(byteArrayBitmapStream.toByteArray());
            fos.close();
            wallWpaper.setDataAndType(Uri.fromFile(test),"image/jpg");
            wallWpaper.putExtra("jpg", "image/*");
            wallWpaper.putExtra("mimeType", "image/jpg");
            wallWpaper.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Request code 200 is not checked in onActivityResult, so returning from this chooser
            // shows nothing.
            startActivityForResult(Intent.createChooser(wallWpaper, "Set as .."), 200);
        } catch (IOException e1) {
            // A failed write is only logged: no chooser opens and the user sees no message.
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

        // This uses a separate file name from setAsWallpaper, so sharing and setting do not
        // overwrite each other's copy.
        File test = new File(Environment.getExternalStorageDirectory()
                + File.separator + "gombal_sebelum_dishare.jpg");
        try {
            test.createNewFile();
            FileOutputStream fos = new FileOutputStream(test);
            fos.write(byteArrayBitmapStream.toByteArray());
            fos.close();
            share.putExtra(Intent.EXTRA_STREAM,
                    Uri.fromFile(test));
            // Request code 201 is the one onActivityResult checks to show the share toast.
            startActivityForResult(Intent.createChooser(share, "Share Image"), 201);
        } catch (IOException e1) {
            e1.printStackTrace();
        }

    }

    private ImageLoader imageLoader;

    private void initImageLoader() {
        try {

            AppConfig c = new AppConfig();
            // Create global configuration and initialize ImageLoader with this configuration
            File cacheDir = StorageUtils.getOwnCacheDirectory(this, c.cacheDir);

            // Images are decoded with power-of-two downsampling, cached in memory and on disk, and
            // each load waits 1000 ms before starting.
            DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                    .imageScaleType( ImageScaleType.IN_SAMPLE_POWER_OF_2 )
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .delayBeforeLoading(1000)
                    .build();

            // Up to 20 loader threads at the given priority, newest tasks first (LIFO), one size
            // per image kept in memory, and an unbounded disk cache in the directory named by
            // AppConfig.cacheDir.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                    .defaultDisplayImageOptions(defaultOptions)
                    .denyCacheImageMultipleSizesInMemory()
                    .threadPoolSize(20)
                    .threadPriority(-5).tasksProcessingOrder(QueueProcessingType.LIFO)
                    .imageDecoder(new BaseImageDecoder(false))
                    .diskCache(new UnlimitedDiskCache(cacheDir))
                    .build();
            // ImageLoader is a process-wide singleton. Once configured, later init calls leave the
            // first configuration in place, including the createDefault call below and the calls
            // made when this screen opens again.
            ImageLoader.getInstance().init(config);


            imageLoader = ImageLoader.getInstance();
            imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        }catch(Exception e){
            // Any setup error is only logged, under the tag "ERROR GAMBAR".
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
        // Only the share chooser's code 201 is handled here; code 200 from setAsWallpaper falls
        // through.
        if (requestCode == 201) {
            // Any code but RESULT_CANCELED, such as RESULT_OK, shows the toast.
            if (resultCode != RESULT_CANCELED) {
                Toast.makeText(this, "Berhasil di share ", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
