package nornevia.rayuangombal2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import nornevia.rayuangombal2.inc.AppConfig;
import nornevia.rayuangombal2.inc.HttpHelper;
import nornevia.rayuangombal2.inc.RayuanListAdapter;

public class QuoteTest extends Screens {

    // Quotes 28, 27 and 26 of the seed data, the newest of category 1 (Dasar).
    static final String Q28 = "Senyummu itu seperti sinyal kuat, bikin aku susah pindah ke lain hati.";
    static final String Q27 = "Cuma kamu yang bisa bikin hari Senin terasa seperti hari Minggu.";
    static final String Q26 = "Aku rela antre berjam-jam asal di ujung antrean ada kamu.";

    static RayuanList2 openCategory(int button) throws Exception {
        Rayuan rayuan = openApp();
        click(rayuan, R.id.id_rayuan);
        RayuanList list = next(rayuan, RayuanList.class);
        click(list, button);
        RayuanList2 page = next(list, RayuanList2.class);
        waitFor(() -> page.listView.getAdapter() != null);
        return page;
    }

    static void turnPage(RayuanList2 page, int button) throws Exception {
        ListAdapter before = page.listView.getAdapter();
        click(page, button);
        waitFor(() -> page.listView.getAdapter() != before);
    }

    static RayuanLihat openRow(RayuanList2 page, int position) throws Exception {
        page.listView.performItemClick(null, position, 0);
        RayuanLihat lihat = next(page, RayuanLihat.class);
        waitFor(() -> shown(lihat, R.id.j_suka).length() > 0);
        return lihat;
    }

    static String shown(RayuanLihat lihat, int id) {
        return ((TextView) lihat.findViewById(id)).getText().toString();
    }

    static void waitForQuote(RayuanLihat lihat, String text) throws Exception {
        waitFor(() -> shown(lihat, R.id.id_isi).equals(text));
    }

    /** A finger drawn across the quote, from one x to another, as the window delivers it. */
    static void swipe(RayuanLihat lihat, float fromX, float toX) {
        View isi = lihat.findViewById(R.id.id_isi);
        int[] at = new int[2];
        isi.getLocationInWindow(at);
        float y = at[1] + isi.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        lihat.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + fromX, y, 0));
        lihat.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, at[0] + (fromX + toX) / 2, y, 0));
        lihat.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, at[0] + toX, y, 0));
    }

    @Test
    public void categoryListPagesBy25NewestFirstAndCutsLongText() throws Exception {
        RayuanList2 page = openCategory(R.id.k_dasar);
        assertEquals(25, page.listView.getAdapter().getCount());
        assertEquals("1", page.listNumbers.get(0));
        assertEquals(Q28, page.listItems.get(0));
        assertEquals("28", page.listQuoteIds.get(0));
        String cut = (String) page.listItems.get(4);
        assertEquals(103, cut.length());
        assertTrue(cut.endsWith("..."));
        assertEquals(View.INVISIBLE, page.prevButton.getVisibility());

        int open = openDatabases();
        turnPage(page, R.id.t_lanjut);
        assertEquals(open, openDatabases());
        assertEquals(3, page.listView.getAdapter().getCount());
        assertEquals("26", page.listNumbers.get(0));
        assertEquals("1", page.listQuoteIds.get(2));
        assertEquals(View.INVISIBLE, page.nextButton.getVisibility());
        assertEquals(View.VISIBLE, page.prevButton.getVisibility());
        click(page, R.id.t_lanjut);
        assertEquals(2, page.page);

        turnPage(page, R.id.t_balik);
        assertEquals(25, page.listView.getAdapter().getCount());
        assertEquals("1", page.listNumbers.get(0));
        assertEquals(View.VISIBLE, page.nextButton.getVisibility());
    }

    @Test
    public void sendersRowsShowTheirTextAndPhotoUncut() throws Exception {
        RayuanList2 page = openCategory(R.id.k_raja);
        View row = page.listView.getAdapter().getView(0, null, page.listView);
        assertEquals("Kamu adalah ratu di kerajaan hatiku, dan aku rela jadi pengawalmu selamanya.",
                ((TextView) row.findViewById(R.id.id_judul)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.id_foto_list).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.id_nomor).getVisibility());
        // A sender's entry without a photo.
        row = new RayuanListAdapter(page, "7", Arrays.asList("[{\"isi\":\"Halo\",\"nama\":\"Budi\"}]"), Arrays.asList("1"))
                .getView(0, null, page.listView);
        assertEquals("Halo", ((TextView) row.findViewById(R.id.id_judul)).getText().toString());

        RayuanLihat lihat = openRow(page, 0);
        waitForQuote(lihat, "Kamu adalah ratu di kerajaan hatiku, dan aku rela jadi pengawalmu selamanya. \n\n dari : Budi");
    }

    @Test
    public void quoteViewMovesByButtonsAndSwipesCopiesSharesAndFavours() throws Exception {
        RayuanLihat lihat = openRow(openCategory(R.id.k_dasar), 0);
        waitForQuote(lihat, Q28);
        assertEquals("(2)", shown(lihat, R.id.j_suka));
        assertEquals("(1)", shown(lihat, R.id.j_tdk_suka));
        assertEquals("Dasar", shown(lihat, R.id.id_judul));

        click(lihat, R.id.l_balik);
        assertEquals(1, lihat.pageIndex);
        swipe(lihat, 20, 200);
        assertEquals(1, lihat.pageIndex);

        click(lihat, R.id.l_lanjut);
        waitForQuote(lihat, Q27);
        swipe(lihat, 200, 20);
        waitForQuote(lihat, Q26);
        swipe(lihat, 20, 200);
        waitForQuote(lihat, Q27);
        click(lihat, R.id.l_balik);
        waitForQuote(lihat, Q28);

        click(lihat, R.id.id_copas);
        ClipboardManager clipboard = (ClipboardManager) lihat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Q28, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Sudah di copy", ShadowToast.getTextOfLatestToast());

        click(lihat, R.id.id_share);
        Intent chooser = shadowOf(lihat).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(Q28, share.getStringExtra(Intent.EXTRA_TEXT));

        click(lihat, R.id.id_fav);
        assertEquals("Berhasil dijadikan favorit", ShadowToast.getTextOfLatestToast());
        click(lihat, R.id.id_fav);
        assertEquals("Sudah dijadikan favorit", ShadowToast.getTextOfLatestToast());

        click(lihat, R.id.l_tutup);
        assertTrue(lihat.isFinishing());
    }

    @Test
    public void favouritesListTheFavouredQuotesAndOpenThem() throws Exception {
        RayuanLihat lihat = openRow(openCategory(R.id.k_dasar), 0);
        click(lihat, R.id.id_fav);
        click(lihat, R.id.l_lanjut);
        waitForQuote(lihat, Q27);
        click(lihat, R.id.id_fav);

        Rayuan rayuan = openApp();
        click(rayuan, R.id.id_favorit);
        RayuanList2 favorit = next(rayuan, RayuanList2.class);
        waitFor(() -> favorit.listView.getAdapter() != null);
        assertEquals(2, favorit.listView.getAdapter().getCount());
        assertEquals(Q27, favorit.listItems.get(1));

        RayuanLihat second = openRow(favorit, 1);
        assertTrue(second.isFavorite);
        waitForQuote(second, Q27);
        click(second, R.id.l_lanjut);
        waitForQuote(second, "");
    }

    private int serverCount(String id, String field) throws Exception {
        JSONArray quotes = new JSONArray(new HttpHelper().httpGet(AppConfig.baseUrl + "json.php?p=rayuan", null));
        return quotes.getJSONObject(Integer.parseInt(id) - 1).getInt(field);
    }

    @Test
    public void aVoteCountsOnceAQuoteHereAndOnTheServer() throws Exception {
        RayuanLihat lihat = openRow(openCategory(R.id.k_dasar), 0);
        waitForQuote(lihat, Q28);
        click(lihat, R.id.l_suka);
        waitFor(() -> shown(lihat, R.id.j_suka).equals("(3)"));
        assertEquals("Suka", ShadowToast.getTextOfLatestToast());
        assertEquals(3, serverCount("28", "suka"));

        click(lihat, R.id.l_tdk_suka);
        waitFor(() -> "Sudah di pilih".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("(1)", shown(lihat, R.id.j_tdk_suka));
        assertEquals(1, serverCount("28", "tidak_suka"));

        click(lihat, R.id.l_lanjut);
        waitForQuote(lihat, Q27);
        click(lihat, R.id.l_tdk_suka);
        waitFor(() -> shown(lihat, R.id.j_tdk_suka).equals("(1)"));
        assertEquals("Tidak suka", ShadowToast.getTextOfLatestToast());
        assertEquals(1, serverCount("27", "tidak_suka"));
        assertEquals(6, serverCount("27", "suka"));
    }
}
