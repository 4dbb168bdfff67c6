package nornevia.rayuangombal2.inc;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import java.io.File;
import java.util.List;

import nornevia.rayuangombal2.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class RayuanListAdapter extends ArrayAdapter {
    List jsonItems;
    List titles;
    LayoutInflater inflater;
    g_2 imageLoader;
    Activity activity;
    String source;

    public RayuanListAdapter(Activity context, String source, List jsonItems, List titles) {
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

        // On failure imageLoader stays null. The load call in getView then throws into its catch,
        // which shows the raw item text.
        try {
            File cacheDir = com.a.a.c.h.a(activity, new AppConfig().cacheDir);
            d_2 defaultOptions = new f_2()
                    .a(com.a.a.b.a.e.IN_SAMPLE_POWER_OF_2)
                    .a(true)
                    .b(true)
                    .b(1000)
                    .a();
            com.a.a.b.h config = new com.a.a.b.j(activity)
                    .a(defaultOptions)
                    .a()
                    .a(20)
                    .b(-5)
                    .a(com.a.a.b.a.h.LIFO)
                    .a(new com.a.a.b.b.a(false))
                    .a(new com.a.a.a.a.a.b(cacheDir))
                    .b();
            g_2.a().a(config);
            imageLoader = g_2.a();
            imageLoader.a(com.a.a.b.h.a(activity));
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

        // This is outside the try block. titles must be at least as long as jsonItems, or this get
        // throws.
        holder.numberView.setText((CharSequence) titles.get(position));
        // A recycled view may come from a row that hid the number or showed a photo.
        holder.numberView.setVisibility(View.VISIBLE);
        holder.photoView.setVisibility(View.GONE);


        try{
            // Each item is expected to be a JSON array string. Text that fails to parse is shown
            // unchanged as the title by the catch.
            JSONArray ja = new JSONArray((String) jsonItems.get(position));
            // Each object overwrites the title and photo, so the last object in the array wins.
            for(int a=0;a<ja.length();a++) {
                JSONObject jo = ja.getJSONObject(a);


                // An entry without "foto" shows no photo.
                if (jo.has("foto")) {

                    // foto "abc" gives baseUrl + "foto_submit/tmp_abc_t.jpg".
                    String imageUrl = new AppConfig().baseUrl+"foto_submit/tmp_" + jo.getString("foto") + "_t.jpg";
                    imageLoader.a(imageUrl, holder.photoView);
                    holder.photoView.setVisibility(View.VISIBLE);
                }
                holder.numberView.setVisibility(View.GONE);
                String judul=jo.getString("isi").toString();
                // Text longer than 100 characters becomes its first 100 characters plus "...", 103
                // in total.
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
