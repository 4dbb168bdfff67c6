/*
 * Passes "Favorit" and "#fff100" to the Rayuan activity's openList whenever the attached view is
 * clicked.
 */
package nornevia.rayuangombal2;

import android.view.View;

class FavoritClickListener implements View.OnClickListener {

    final Rayuan activity;
    FavoritClickListener(Rayuan activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.openList("Favorit","#fff100");
    }
}
