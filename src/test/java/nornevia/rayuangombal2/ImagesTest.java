/*
 * Robolectric tests for the image screens reached from Lainnya: the wallpaper grid with its paging
 * and per-cell thumbnails, the two other kinds that reuse Wallpaper, the full-image screen with
 * share and set-as, and the zoom and pan limits of ZoomableImageView. The helpers open each screen
 * and poll until its background loads finish. pinch and drag build raw touch events and dispatch
 * them straight to the view, so its gesture detectors run as they would on a device.
 */
package nornevia.rayuangombal2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.Test;

import nornevia.rayuangombal2.inc.ZoomableImageView;

public class ImagesTest extends Screens {

    private static Lainnya openLainnya() throws Exception {
        Rayuan rayuan = openApp();
        click(rayuan, R.id.id_lainnya);
        return next(rayuan, Lainnya.class);
    }

    /** Lainnya's Wallpaper: the grid once its pages are in and the server has said there are no more. */
    static Wallpaper openWallpapers() throws Exception {
        Lainnya lainnya = openLainnya();
        click(lainnya, R.id.id_wallpaper);
        Wallpaper wallpaper = next(lainnya, Wallpaper.class);
        // Seven is the number of wallpapers the server holds; waiting on the two flags as well
        // keeps later checks from racing a page load that is still in flight.
        waitFor(() -> wallpaper.items.size() == 7 && wallpaper.loadingMore && !wallpaper.loadStarted);
        return wallpaper;
    }

    /** The thumbnail of image id is (40 + id) pixels wide. */
    private static boolean showsThumbnail(ImageView cell, Object id) {
        Drawable d = cell.getDrawable();
        // Matching on width ties each cell to its own item: id 3 must show a bitmap 43 pixels
        // wide, so a recycled cell still showing another image fails the check.
        return d instanceof BitmapDrawable
                && ((BitmapDrawable) d).getBitmap().getWidth() == 40 + Integer.parseInt((String) id);
    }

    static WallpaperLihat openImage(Wallpaper wallpaper, int position) throws Exception {
        // A null view is enough for performItemClick to reach the grid's item listener with this
        // position.
        wallpaper.gridView.performItemClick(null, position, 0);
        WallpaperLihat lihat = next(wallpaper, WallpaperLihat.class);
        // The full image loads in the background, and the screen is ready once bitmap is set.
        waitFor(() -> lihat.bitmap != null);
        return lihat;
    }

    @Test
    public void gridLoadsPagesUntilTheLastAndEachCellShowsAndOpensItsOwnImage() throws Exception {
        Wallpaper wallpaper = openWallpapers();
        assertEquals("Wallpaper", wallpaper.categoryTitle);
        // Reaching seven items took two page fetches.
        assertEquals(2, wallpaper.page);
        assertEquals(7, wallpaper.adapter.getCount());
        assertEquals("g7.jpg", wallpaper.loadedItems.get(6));
        // Polled rather than checked once because thumbnails arrive asynchronously; it passes only
        // when all seven cells are laid out and each one shows its own thumbnail.
        Callable<Boolean> eachCellItsOwnImage = () -> {
            for (int i = 0; i < wallpaper.gridView.getChildCount(); i++)
                if (!showsThumbnail((ImageView) wallpaper.gridView.getChildAt(i), wallpaper.items.get(i))) return false;
            return wallpaper.gridView.getChildCount() == 7;
        };
        waitFor(eachCellItsOwnImage);
        // Bound again, as when a later page arrives: the second time from the memory cache.
        for (int i = 0; i < 2; i++) {
            // Waiting for layout before polling keeps the check from reading cells before they
            // have been bound again.
            wallpaper.adapter.notifyDataSetChanged();
            waitFor(() -> !wallpaper.gridView.isLayoutRequested());
            waitFor(eachCellItsOwnImage);
        }

        // Position 6 is the last item, g7.jpg, whose full image is 270 pixels wide.
        WallpaperLihat lihat = openImage(wallpaper, 6);
        assertEquals(270, lihat.bitmap.getWidth());
        assertEquals("Wallpaper", ((android.widget.TextView) lihat.findViewById(R.id.id_judul)).getText().toString());
    }

    @Test
    public void otherKindsOpenTheirOwnCategory() throws Exception {
        Lainnya lainnya = openLainnya();
        click(lainnya, R.id.id_bbm);
        Wallpaper bbm = next(lainnya, Wallpaper.class);
        // Both screens are opened from the same Lainnya before either has finished loading, so the
        // single wait covers both, and the checks after it show their items did not mix.
        click(lainnya, R.id.id_meme);
        Wallpaper meme = next(lainnya, Wallpaper.class);
        waitFor(() -> bbm.items.size() == 2 && meme.items.size() == 2 && !bbm.loadStarted && !meme.loadStarted);
        assertEquals("DP BBM", bbm.categoryTitle);
        assertEquals("g9.jpg", bbm.loadedItems.get(1));
        assertEquals("Meme", meme.categoryTitle);
        assertEquals("g10.jpg", meme.loadedItems.get(0));
    }

    @Test
    public void imageViewSharesAndSetsTheFullImage() throws Exception {
        WallpaperLihat lihat = openImage(openWallpapers(), 2);
        assertEquals(230, lihat.bitmap.getWidth());
        Drawable shown = ((ImageView) lihat.findViewById(R.id.id_gambar)).getDrawable();
        assertEquals(lihat.bitmap, ((BitmapDrawable) shown).getBitmap());

        // Sharing writes the image to a fixed file on external storage, then starts a chooser
        // wrapping ACTION_SEND with a stream extra.
        click(lihat, R.id.t_share);
        Intent chooser = shadowOf(lihat).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "gombal_sebelum_dishare.jpg").length() > 0);

        // Set-as writes a separate file and wraps ACTION_ATTACH_DATA, so the two actions never
        // overwrite each other's file.
        click(lihat, R.id.t_set_as);
        chooser = shadowOf(lihat).getNextStartedActivity();
        assertEquals(Intent.ACTION_ATTACH_DATA, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "gombal_sebelum_dp.jpg").length() > 0);

        click(lihat, R.id.id_home);
        assertTrue(lihat.isFinishing());
    }

    /**
     * Copies the nine matrix entries; the Matrix index constants such as MSCALE_X and MTRANS_X
     * pick out scale and translation.
     */
    private static float[] values(ImageView view) {
        float[] v = new float[9];
        view.getImageMatrix().getValues(v);
        return v;
    }

    /** Two fingers about the view's centre, from one distance apart to another, then one lifted. */
    private static void pinch(ImageView view, float from, float to) {
        // The fingers sit symmetrically about the centre, so the focus stays at the centre and
        // only the spread between them changes.
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx - from / 2, cy, 0));
        // Eleven events: the second finger lands at step 0, then ten moves carry the spread
        // linearly from from to to; with 100 and 300, step 5 gives half = (100 + 200 * 5 / 10) / 2
        // = 100, so the fingers are 200 apart.
        for (int step = 0; step <= 10; step++) {
            float half = (from + (to - from) * step / 10) / 2;
            // A pointer action carries the index of the changing finger in its upper bits;
            // shifting 1 into place marks the second finger.
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(twoFingers(t, t + 20 * step, action, cx - half, cx + half, cy));
        }
        float half = to / 2;
        view.dispatchTouchEvent(twoFingers(t, t + 300, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - half, cx + half, cy));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 320, MotionEvent.ACTION_UP, cx - half, cy, 0));
    }

    private static MotionEvent twoFingers(long down, long time, int action, float x0, float x1, float y) {
        // Distinct ids keep the two fingers apart across events; only the second needs setting,
        // because an int field starts at 0.
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[1].x = x1;
        coords[0].y = coords[1].y = y;
        // Non-zero pressure and size make the points read as real touches.
        coords[0].pressure = coords[1].pressure = coords[0].size = coords[1].size = 1;
        // The trailing arguments are meta state, button state, x and y precision of 1, then device
        // id, edge flags, source and flags, all 0.
        return MotionEvent.obtain(down, time, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void drag(ImageView view, float dx, float dy) {
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A single finger moved once by dx, dy; the test uses offsets far larger than the view to
        // push past the pan limits.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, cx + dx, cy + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, cx + dx, cy + dy, 0));
    }

    @Test
    public void pinchZoomStaysWithinOneToFourAndPanStaysInsideTheImage() throws Exception {
        WallpaperLihat lihat = openImage(openWallpapers(), 0);
        ZoomableImageView view = (ZoomableImageView) lihat.findViewById(R.id.id_gambar);
        // Waits until the view is laid out and has applied its fitting scale, which exceeds 1 for
        // this image; all later zoom levels are measured against that fit.
        waitFor(() -> view.getWidth() > 0 && values(view)[Matrix.MSCALE_X] > 1);
        float fit = values(view)[Matrix.MSCALE_X];
        float imageWidth = lihat.bitmap.getWidth(), imageHeight = lihat.bitmap.getHeight();

        // A spread from 100 to 300 asks for three times the zoom; the result must be above 1.5 and
        // no more than 4.
        pinch(view, 100, 300);
        float zoomed = values(view)[Matrix.MSCALE_X] / fit;
        assertTrue(zoomed > 1.5f && zoomed <= 4f);
        // Each of these pinches asks for 300 / 40 = 7.5 times, far beyond the limit, so the zoom
        // must stop at exactly four times the fit.
        for (int i = 0; i < 2; i++) pinch(view, 40, 300);
        assertEquals(4f, values(view)[Matrix.MSCALE_X] / fit, 0.01f);

        // A huge drag right and down must stop with the image's left and top edges on the view's
        // edges.
        drag(view, 5000, 5000);
        assertEquals(0f, values(view)[Matrix.MTRANS_X], 0.5f);
        assertEquals(0f, values(view)[Matrix.MTRANS_Y], 0.5f);
        // The opposite drag stops with the right and bottom edges aligned, so each translation
        // equals the view's size minus the scaled image size.
        drag(view, -5000, -5000);
        float scale = values(view)[Matrix.MSCALE_X];
        assertEquals(view.getWidth() - imageWidth * scale, values(view)[Matrix.MTRANS_X], 0.5f);
        assertEquals(view.getHeight() - imageHeight * scale, values(view)[Matrix.MTRANS_Y], 0.5f);

        // Each inward pinch asks for 40 / 300 of the current zoom, and five of them bring it back
        // down to the fit.
        for (int i = 0; i < 5; i++) pinch(view, 300, 40);
        assertEquals(1f, values(view)[Matrix.MSCALE_X] / fit, 0.01f);
        float[] v = values(view);
        // At fit size the image must lie wholly inside the view on both axes, within half a pixel.
        assertTrue(v[Matrix.MTRANS_X] >= -0.5f && v[Matrix.MTRANS_X] + imageWidth * fit <= view.getWidth() + 0.5f);
        assertTrue(v[Matrix.MTRANS_Y] >= -0.5f && v[Matrix.MTRANS_Y] + imageHeight * fit <= view.getHeight() + 0.5f);
    }
}
