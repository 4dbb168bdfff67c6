/*
 * Handles the logo popup menu: the home item brings back Rayuan, any other item opens Lainnya, and
 * every click is reported as handled.
 */
package nornevia.rayuangombal2.inc;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import nornevia.rayuangombal2.Lainnya;
import nornevia.rayuangombal2.R;
import nornevia.rayuangombal2.Rayuan;

/**
 * "Beranda" returns to Rayuan, "Lainnya" opens Lainnya.
 */
class LogoMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final LogoClickListener owner;

    LogoMenuItemClickListener(LogoClickListener owner){this.owner=owner;}

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The activity is reached through the logo click listener and the helper that owns it.
        Activity activity = owner.owner.activity;
        if (item.getItemId() == R.id.menu_beranda) {
            Intent i = new Intent(activity, Rayuan.class);
            // CLEAR_TOP removes the screens above an existing Rayuan instead of stacking a new one
            // on top.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
        } else {
            activity.startActivity(new Intent(activity, Lainnya.class));
        }
        return true;
    }
}
