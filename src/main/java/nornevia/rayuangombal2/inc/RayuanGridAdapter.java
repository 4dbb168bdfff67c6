/*
 * Feeds a grid of thumbnail images from the server. Each item is an image name, which getView
 * turns into a thumbnail URL and hands to Universal Image Loader. initImageLoader runs once per
 * adapter and configures the shared ImageLoader singleton with a fade-in placeholder, memory and
 * disk caching, and an unlimited disk cache under AppConfig.cacheDir. getView recycles cells
 * through ImageViewHolder. It resets each cell to the placeholder before starting the load, so a
 * reused cell never shows the previous item's image while the new one loads.
 */
package nornevia.rayuangombal2.inc;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.List;

import nornevia.rayuangombal2.R;

public class RayuanGridAdapter extends ArrayAdapter {
    private ImageLoader imageLoader;
    private List items;
    private List titles;
    LayoutInflater inflater;
    private Activity activity;
    private int count = 1;

    public RayuanGridAdapter(Activity context, List items, List judul) {
        super(context, R.layout.template_gv, items);
        this.inflater = context.getLayoutInflater();
        this.items = items;
        this.titles = judul;
        this.activity = context;
        initImageLoader();
        // Called at the end of construction, after items is set, so an attached grid redraws with
        // the supplied list.
        this.notifyDataSetChanged();
    }

    //inisialisasi gambar dan cache
    private void initImageLoader() {
        // The settings here are: subsample by powers of two, cache in memory and on disk, wait
        // 1000 ms before each load, and fade in over 0 ms. The pool has 20 threads in LIFO order,
        // so the cells requested most recently, usually the visible ones, load first. If anything
        // throws, the error is logged and imageLoader stays null. getView's load then fails inside
        // its own try, and the cell keeps the placeholder.
        try {
            // Resolves the relative path "Gombal/.cache/" to a directory that the disk cache below
            // writes into.
            File cacheDir = StorageUtils.getOwnCacheDirectory(activity, new AppConfig().cacheDir);
            DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.photoframe)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .delayBeforeLoading(1000)
                    .displayer(new FadeInBitmapDisplayer(0))
                    .build();
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(activity)
                    .defaultDisplayImageOptions(defaultOptions)
                    .denyCacheImageMultipleSizesInMemory()
                    .threadPoolSize(20)
                    .threadPriority(-5)
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .imageDecoder(new BaseImageDecoder(false))
                    .diskCache(new UnlimitedDiskCache(cacheDir))
                    .build();
            // ImageLoader is a process-wide singleton shared with RayuanListAdapter. Its first
            // init in the process sets the configuration that later init calls find already in
            // place.
            ImageLoader.getInstance().init(config);
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(ImageLoaderConfiguration.createDefault(activity));
        } catch (Exception e) {
            android.util.Log.e("ERROR GAMBAR", e.toString());
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)  {

        ImageViewHolder holder;
        if (convertView == null) {
            // With a null root, the true flag has nothing to attach to, so the inflated cell is
            // returned unattached for the grid to place.
            convertView = inflater.inflate(R.layout.template_gv, null, true);
            holder = new ImageViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.id_gmbr);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }
        // Set before the load call, which shows a cached image at once.
        holder.image.setImageResource(R.drawable.photoframe);
        try {

            // For an item "abc", the URL is baseUrl + "gambar/t/abc_t.jpg". An item that is not a
            // String throws ClassCastException, which the catch below logs, leaving the
            // placeholder.
            String imageUrl = new AppConfig().baseUrl+"gambar/t/" + (String) items.get(position) + "_t.jpg";
            imageLoader.displayImage(imageUrl, holder.image);
        } catch (Exception e) {
            android.util.Log.e("POSISI ERROR", e.toString());
        }
        count++;

        return convertView;
    }





}
