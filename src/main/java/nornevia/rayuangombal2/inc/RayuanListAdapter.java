/*
 * Feeds list rows from items that are either JSON array strings or plain text. Each row starts
 * with its titles entry as the number label, the number visible and the photo hidden. The item is
 * then parsed as a JSON array, and each object rewrites the row: the number is hidden, "isi"
 * becomes the title, and an optional "foto" loads a thumbnail through the shared ImageLoader. If
 * the item is not valid JSON, the raw string becomes the title and the number stays visible.
 * initImageLoader configures the loader as RayuanGridAdapter does, but with no placeholder image
 * and no fade.
 */
package nornevia.rayuangombal2.inc;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.List;

import nornevia.rayuangombal2.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class RayuanListAdapter extends ArrayAdapter {
    List jsonItems;
    List titles;
    LayoutInflater inflater;
    ImageLoader imageLoader;
    Activity activity;
    String source;

    public RayuanListAdapter(Activity context, String source, List jsonItems, List titles) {
        // The list passed here is the one ArrayAdapter counts. titles is indexed by the same
        // positions outside any try, so it must be at least as long as jsonItems or getView throws
        // IndexOutOfBoundsException.
        super(context, R.layout.template_list, jsonItems);
        this.inflater = context.getLayoutInflater();
        this.activity = context;
        this.source = source;
        this.jsonItems = jsonItems;
        this.titles = titles;
        initImageLoader();
    }

    //inisialisasi gambar dan cache
    private void initImageLoader() {

        // Any exception here is only printed, which leaves imageLoader null. A later "foto" entry
        // then throws inside getView's try, and that row shows its raw JSON text as the title.
        try {
            File cacheDir = StorageUtils.getOwnCacheDirectory(activity, new AppConfig().cacheDir);
            DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                    .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .delayBeforeLoading(1000)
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
            ImageLoader.getInstance().init(config);
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(ImageLoaderConfiguration.createDefault(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent)  {
        ListViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.template_list, null, true);
            holder = new ListViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.id_judul);
            holder.numberView = (TextView) convertView.findViewById(R.id.id_nomor);
            holder.photoView = (ImageView) convertView.findViewById(R.id.id_foto_list);
            convertView.setTag(holder);
        } else {
            holder = (ListViewHolder) convertView.getTag();
        }

        // Set first as the default label. It stays visible only if parsing fails before any object
        // is processed.
        holder.numberView.setText((CharSequence) titles.get(position));
        // A recycled view may come from a row that hid the number or showed a photo.
        holder.numberView.setVisibility(View.VISIBLE);
        holder.photoView.setVisibility(View.GONE);


        try{
            // Each object overwrites the title, so with several objects the last "isi" wins. An
            // empty array "[]" sets no title, and the number stays visible.
            JSONArray ja = new JSONArray((String) jsonItems.get(position));
            for(int a=0;a<ja.length();a++) {
                JSONObject jo = ja.getJSONObject(a);


                // An entry without "foto" shows no photo.
                if (jo.has("foto")) {

                    // For a "foto" value "x9", the URL is baseUrl + "foto_submit/tmp_x9_t.jpg".
                    String imageUrl = new AppConfig().baseUrl+"foto_submit/tmp_" + jo.getString("foto") + "_t.jpg";
                    imageLoader.displayImage(imageUrl, holder.photoView);
                    holder.photoView.setVisibility(View.VISIBLE);
                }
                holder.numberView.setVisibility(View.GONE);
                // If an object lacks "isi", getString throws after the number was already hidden.
                // The catch then shows the whole raw JSON string as the title.
                String judul=jo.getString("isi").toString();
                // For example, a 150-character text becomes its first 100 characters plus "...",
                // 103 characters in all. Text of 100 characters or fewer is shown unchanged.
                if (judul.length()>100) {
                    judul=judul.substring(0,100)+"...";
                }
                holder.titleView.setText(judul);

            }
        } catch (Exception e){
            holder.titleView.setText((CharSequence) jsonItems.get(position));
        }




        return convertView;
    }
}
