/*
 * Passes "7", "Raja" and "#8cc540" to RayuanList's openCategory when this view is tapped.
 */
package nornevia.rayuangombal2;

import android.view.View;

class RayuanRajaClick implements View.OnClickListener
{

    final RayuanList activity;

    RayuanRajaClick(RayuanList rayuanlist)
    {
        activity = rayuanlist;
    }

    @Override
    public void onClick(View view)
    {
        activity.openCategory("7", "Raja", "#8cc540");
    }
}
