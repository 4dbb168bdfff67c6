package nornevia.rayuangombal2.inc;

import android.widget.ImageView;

/**
 * Caches a grid cell's ImageView so recycled cells skip findViewById.
 */
class ImageViewHolder {
    ImageView image;
}
