package nornevia.rayuangombal2.inc;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import java.io.File;
import java.util.List;

import nornevia.rayuangombal2.R;

public class RayuanGridAdapter extends ArrayAdapter {
    private g_2 imageLoader;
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
        this.notifyDataSetChanged();
    }

    //inisialisasi gambar dan cache
    private void initImageLoader() {
        try {
            // If any step here throws, imageLoader stays null. The load call in getView then
            // throws, and that exception is logged there.
            File cacheDir = com.a.a.c.h.a(activity, new AppConfig().cacheDir);
            d_2 defaultOptions = new f_2()
                    .a(R.drawable.photoframe)
                    .a(com.a.a.b.a.e.IN_SAMPLE_POWER_OF_2)
                    .a(true)
                    .b(true)
                    .b(1000)
                    .a(new com.a.a.b.c.b(0))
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
            android.util.Log.e("ERROR GAMBAR", e.toString());
        }
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)  {

        ImageViewHolder holder;
        // The holder is attached only to views inflated here, so recycled views must come from
        // this adapter.
        if (convertView == null) {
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

            // Items must be Strings. Item "12" gives baseUrl + "gambar/t/12_t.jpg".
            String imageUrl = new AppConfig().baseUrl+"gambar/t/" + (String) items.get(position) + "_t.jpg";
            imageLoader.a(imageUrl, holder.image);
        } catch (Exception e) {
            android.util.Log.e("POSISI ERROR", e.toString());
        }
        count++;

        return convertView;
    }





}
