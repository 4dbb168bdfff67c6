/*
 * Click handler that calls openCategory on the stored RayuanList activity with id "1", title
 * "Dasar" and color "#ff0008".
 */
package nornevia.rayuangombal2;

import android.view.View;

class CategoryDasarClickListener implements View.OnClickListener {

    final RayuanList activity;

    // package private
    CategoryDasarClickListener(RayuanList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.openCategory("1", "Dasar", "#ff0008");
    }
}
