package nornevia.rayuangombal2.inc;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a list row's three views so recycled rows skip the lookups.
 */
class ListViewHolder {
    TextView titleView;
    TextView numberView;
    ImageView photoView;

}
