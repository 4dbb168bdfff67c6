/*
 * Click handler that calls openCategory on the stored RayuanList activity with id "3", title
 * "Atas" and color "#01a451".
 */
package nornevia.rayuangombal2;

import android.view.View;

class CategoryAtasClickListener implements View.OnClickListener {

    final RayuanList activity;

    // package private
    CategoryAtasClickListener(RayuanList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.openCategory("3", "Atas", "#01a451");
    }
}
