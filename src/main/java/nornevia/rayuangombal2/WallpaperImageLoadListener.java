/*
 * Receives the result of an image load for WallpaperLihat. On success it keeps the bitmap on the
 * activity and shows it in the zoomable view; the other loading events do nothing.
 */
package nornevia.rayuangombal2;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import nornevia.rayuangombal2.inc.ZoomableImageView;

class WallpaperImageLoadListener implements ImageLoadingListener
{
    final WallpaperLihat lihat;
    final ZoomableImageView imageView;

    WallpaperImageLoadListener(WallpaperLihat lihat, ZoomableImageView imageView)
    {
        this.lihat = lihat;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(String s, View view)
    {
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        lihat.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        // Share and set-as are wired only after a bitmap arrives, so both actions work on the
        // loaded image held in lihat.bitmap.
        lihat.findViewById(R.id.t_share).setOnClickListener(new WallpaperShareClick(this));
        lihat.findViewById(R.id.t_set_as).setOnClickListener(new WallpaperSetAsClick(this));
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason reason)
    {
    }

    @Override
    public void onLoadingCancelled(String s, View view)
    {
    }
}
