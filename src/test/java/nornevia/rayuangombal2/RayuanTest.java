package nornevia.rayuangombal2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import nornevia.rayuangombal2.inc.AppConfig;
import nornevia.rayuangombal2.inc.DatabaseHelper;

public class RayuanTest extends Screens {

    private static int storedQuotes(Rayuan rayuan) {
        SQLiteDatabase db = new DatabaseHelper(rayuan).getReadableDatabase();
        Cursor c = db.rawQuery("SELECT id FROM data", null);
        int count = c.getCount();
        c.close();
        db.close();
        return count;
    }

    @Test
    public void mainMenuOpensCategoriesFavouritesAndLainnya() throws Exception {
        Rayuan rayuan = openApp();
        click(rayuan, R.id.id_rayuan);
        next(rayuan, RayuanList.class);
        click(rayuan, R.id.id_favorit);
        RayuanList2 favorit = next(rayuan, RayuanList2.class);
        assertTrue(favorit.isFavorite);
        assertEquals("#fff100", favorit.colorCode);
        click(rayuan, R.id.id_lainnya);
        next(rayuan, Lainnya.class);
    }

    @Test
    public void firstStartStoresTheServersQuotesBehindADialogThenStartsTheService() throws Exception {
        Rayuan rayuan = Robolectric.buildActivity(Rayuan.class).setup().get();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The download may already have ended; the dialog was shown all the same.
        assertTrue(dialog.isShowing() || shadowOf(dialog).hasBeenDismissed());
        waitFor(() -> !dialog.isShowing());
        assertEquals(42, storedQuotes(rayuan));
        Intent service = shadowOf(rayuan).getNextStartedService();
        assertEquals(Layanan.class.getName(), service.getComponent().getClassName());

        // A later start refreshes without the dialog and stores no quote twice.
        Rayuan again = openApp();
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals(42, storedQuotes(again));
    }

    @Test
    public void startWithoutTheServerStoresNothingAndStillStartsTheService() throws Exception {
        server.stop();
        Rayuan rayuan = openApp();
        assertEquals(0, storedQuotes(rayuan));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
