/*
 * Passes "6", "Parah" and "#e76e35" to RayuanList's openCategory when this view is tapped.
 */
package nornevia.rayuangombal2;

import android.view.View;

class RayuanParahClick implements View.OnClickListener
{

    final RayuanList activity;

    RayuanParahClick(RayuanList rayuanlist)
    {
        activity = rayuanlist;
    }

    @Override
    public void onClick(View view)
    {
        activity.openCategory("6", "Parah", "#e76e35");
    }
}
