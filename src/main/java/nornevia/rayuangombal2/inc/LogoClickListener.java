/*
 * Each click on the logo builds a new popup menu anchored to the R.id.id_logo view and fills it
 * from menu_atas_kanan_logo. Item clicks are routed to a LogoMenuItemClickListener that holds this
 * listener.
 */
package nornevia.rayuangombal2.inc;

import android.view.View;
import android.widget.PopupMenu;

import nornevia.rayuangombal2.R;

class LogoClickListener implements View.OnClickListener{
    final LogoMenuHelper owner;

    LogoClickListener(LogoMenuHelper owner){this.owner=owner;}


     @Override
    public void onClick(View v){
        PopupMenu dropDownMenu = new PopupMenu(owner.activity, owner.activity.findViewById(R.id.id_logo));
        dropDownMenu.getMenuInflater().inflate(R.menu.menu_atas_kanan_logo, dropDownMenu.getMenu());
        dropDownMenu.setOnMenuItemClickListener(new LogoMenuItemClickListener(this));
        dropDownMenu.show();
    }
}
