package nornevia.rayuangombal2;

import android.graphics.Bitmap;
import android.view.View;

import nornevia.rayuangombal2.inc.ZoomableImageView;

/**
 * Only the overload receiving a Bitmap acts. The other callbacks are left empty.
 */
class WallpaperImageLoadListener implements com.a.a.b.f.a
{
    final WallpaperLihat lihat;
    final ZoomableImageView imageView;

    WallpaperImageLoadListener(WallpaperLihat lihat, ZoomableImageView imageView)
    {
        this.lihat = lihat;
        this.imageView = imageView;
    }

    @Override
    public void a(String s, View view)
    {
    }

    @Override
    public void a(String s, View view, Bitmap bitmap)
    {
        // The share and set-as handlers are attached here, after bitmap is stored, so both see it
        // set.
        lihat.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        lihat.findViewById(R.id.t_share).setOnClickListener(new WallpaperShareClick(this));
        lihat.findViewById(R.id.t_set_as).setOnClickListener(new WallpaperSetAsClick(this));
    }

    @Override
    public void a(String s, View view, com.a.a.b.a.b reason)
    {
    }

    @Override
    public void b(String s, View view)
    {
    }
}
