package nornevia.rayuangombal2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

import nornevia.rayuangombal2.inc.AppConfig;

public class MoreTest extends Screens {

    @Test
    public void webPagesLoadInsideWithAProgressBar() throws Exception {
        Lainnya lainnya = Robolectric.buildActivity(Lainnya.class).setup().get();
        click(lainnya, R.id.id_tips);
        assertEquals("tips_cinta", shadowOf(lainnya).getNextStartedActivity().getStringExtra("page"));
        click(lainnya, R.id.id_zodiak);
        RayuLainnya_WebView page = next(lainnya, RayuLainnya_WebView.class);
        WebView web = (WebView) page.findViewById(R.id.id_web);
        assertEquals(AppConfig.baseUrl + "lainnya.php?p=zodiak", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, page.progressBar.getProgress());
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, page.progressBar.getVisibility());

        String link = AppConfig.baseUrl + "lainnya.php?p=tips_cinta";
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        click(page, R.id.id_home);
        assertTrue(page.isFinishing());
    }

    @Test
    public void eachScreensLogoOpensTheMenuToBerandaAndLainnya() {
        for (Class<? extends Activity> screen : new Class[]{Lainnya.class, RayuanList.class, PhotoEditor.class, UploadRayuan.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            for (int item : new int[]{R.id.menu_beranda, R.id.menu_lainnya}) {
                click(activity, R.id.id_logo);
                PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
                assertTrue(menu.getMenu().findItem(item).isVisible());
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
                Intent next = shadowOf(activity).getNextStartedActivity();
                Class<?> expected = item == R.id.menu_beranda ? Rayuan.class : Lainnya.class;
                assertEquals(expected.getName(), next.getComponent().getClassName());
                assertEquals(item == R.id.menu_beranda, (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            }
        }
    }

    @Test
    public void serviceRefreshesAtOnceThenEveryTenSeconds() throws Exception {
        openApp();
        Robolectric.buildService(Layanan.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
        assertEquals(SystemClock.uptimeMillis() + 10000, next.toMillis());
        int open = openDatabases();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(SystemClock.uptimeMillis() + 10000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
        assertEquals(open, openDatabases());
    }
}
