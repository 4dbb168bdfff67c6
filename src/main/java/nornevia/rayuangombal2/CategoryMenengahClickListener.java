/*
 * Click handler that calls openCategory on the stored RayuanList activity with id "2", title
 * "Menengah" and color "#a05b00".
 */
package nornevia.rayuangombal2;

import android.view.View;

class CategoryMenengahClickListener implements View.OnClickListener {

    final RayuanList activity;

    // package private
    CategoryMenengahClickListener(RayuanList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.openCategory( "2", "Menengah", "#a05b00" );
    }
}
