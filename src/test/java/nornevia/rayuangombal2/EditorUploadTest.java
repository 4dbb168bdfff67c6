/*
 * Robolectric tests that drive the photo editor and the upload form end to end against the server
 * the tests run. A stub media provider maps picture 7 to a file on disk, and pick answers the
 * picker intent with a chosen document Uri, so both screens get the same result a real picker
 * would give. The editor test frames, saves, shares and leaves. The upload tests post the form and
 * read it back from the server's quote feed. They also check that a bad pick clears the earlier
 * photo and that a failed post keeps the form.
 */
package nornevia.rayuangombal2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import nornevia.rayuangombal2.inc.AppConfig;
import nornevia.rayuangombal2.inc.HttpHelper;
import nornevia.rayuangombal2.inc.UriPathUtils;

public class EditorUploadTest extends Screens {

    /** A 220 x 170 picture, as the device's picker finds it. */
    static final String PHOTO = new File("stubs/data/gambar/g2.jpg").getAbsolutePath();
    /**
     * A media-documents Uri for id image:7; path lookups reach the stub provider, whose query
     * finds a row only when its first selection argument is 7.
     */
    static final Uri PICKED = picked("image:7");

    private static Uri picked(String id) {
        // Builds the kind of document Uri a picker returns, under the media documents authority.
        return DocumentsContract.buildDocumentUri("com.android.providers.media.documents", id);
    }

    /** Plays the device's media provider: picture 7 lies at PHOTO. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Only the DATA column is offered; for any id but 7 the cursor comes back empty, which
            // is how the bad-pick test gets a picture with no file.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            if ("7".equals(args[0])) cursor.addRow(new Object[]{PHOTO});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining operations are not used by these tests and return empty results.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Returns null when the view's BitmapDrawable holds no bitmap, which is what the bad-pick test
     * expects of the preview.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Taps the control that opens the picker and hands back the picture the user chose. */
    private static void pick(Activity activity, int button, Uri chosen) {
        click(activity, button);
        // Takes the intent the click started for a result and checks that it is a document picker
        // before answering it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // Delivers RESULT_OK with the chosen Uri as if the picker had returned, which runs the
        // activity's onActivityResult.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(chosen));
    }

    @Test
    public void editorFramesAPickedPhotoThenSavesAndSharesIt() throws Exception {
        Lainnya lainnya = Robolectric.buildActivity(Lainnya.class).setup().get();
        click(lainnya, R.id.id_editor);
        PhotoEditor editor = next(lainnya, PhotoEditor.class);
        click(editor, R.id.id_frame1);
        // Framing before any photo is picked must raise the error toast instead of crashing.
        assertEquals("Error : Ambil foto terlebih dahulu/Memory penuh", ShadowToast.getTextOfLatestToast());

        // PhotoEditor reads the pick through openInputStream rather than a file path, so the
        // resolver must be able to open PICKED.
        shadowOf(editor.getContentResolver()).registerInputStream(PICKED, new FileInputStream(PHOTO));
        pick(editor, R.id.id_ambil_foto, PICKED);
        // 220 is the width of the picture at PHOTO.
        assertEquals(220, editor.originalBitmap.getWidth());
        assertEquals(editor.originalBitmap, shown(editor.imageView));

        click(editor, R.id.id_frame1);
        Bitmap first = shown(editor.imageView);
        // Framing yields a new bitmap with the photo's own 220 x 170 size.
        assertNotEquals(editor.originalBitmap, first);
        assertEquals(220, first.getWidth());
        assertEquals(170, first.getHeight());
        click(editor, R.id.id_frame2);
        // Switching frames replaces the shown bitmap, and framedBitmap follows whichever one is on
        // screen.
        assertNotEquals(first, shown(editor.imageView));
        assertEquals(editor.framedBitmap, shown(editor.imageView));
        assertEquals(170, editor.framedBitmap.getHeight());

        click(editor, R.id.id_simpan);
        assertEquals("Berhasil simpan di /sdcard/Gombal/", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Gombal").listFiles((d, n) -> n.endsWith(".jpg"));
        // After one save, exactly one non-empty jpg must be in the Gombal folder.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        // The share control leads to a chooser whose wrapped intent is ACTION_SEND with a stream,
        // the shape shareImage builds.
        click(editor, R.id.id_share);
        Intent share = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));

        click(editor, R.id.id_home);
        assertTrue(editor.isFinishing());
    }

    /**
     * Opens the upload form from Lainnya and fills its three text fields; the email is the same on
     * every call.
     */
    private static UploadRayuan openUpload(String nama, String isi) {
        Lainnya lainnya = Robolectric.buildActivity(Lainnya.class).setup().get();
        click(lainnya, R.id.id_upload);
        UploadRayuan upload = next(lainnya, UploadRayuan.class);
        ((EditText) upload.findViewById(R.id.id_nama)).setText(nama);
        ((EditText) upload.findViewById(R.id.id_email)).setText("rina@contoh.id");
        ((EditText) upload.findViewById(R.id.id_isi)).setText(isi);
        return upload;
    }

    private static void send(UploadRayuan upload) throws Exception {
        click(upload, R.id.id_kirim);
        // The post completes asynchronously, so the test polls until the success toast appears and
        // then checks that every field was cleared.
        waitFor(() -> "Berhasil di kirim".equals(ShadowToast.getTextOfLatestToast()));
        for (int id : new int[]{R.id.id_nama, R.id.id_email, R.id.id_isi})
            assertEquals("", ((TextView) upload.findViewById(id)).getText().toString());
    }

    private static JSONObject lastQuote() throws Exception {
        // Fetches the server's quote feed and takes its last element as the newest submission.
        JSONArray quotes = new JSONArray(new HttpHelper().httpGet(AppConfig.baseUrl + "json.php?p=rayuan", null));
        return quotes.getJSONObject(quotes.length() - 1);
    }

    @Test
    public void uploadSendsTheFormWithItsPhotoAndTheNextStartShowsIt() throws Exception {
        // Registers the stub under the MediaStore authority so path lookups for picked documents
        // reach it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        UploadRayuan upload = openUpload("Rina", "Kamu seperti bintang, jauh tapi selalu bersinar.");
        pick(upload, R.id.id_ambil_foto, PICKED);
        assertEquals(220, shown((ImageView) upload.findViewById(R.id.id_gmbr_upload)).getWidth());
        ((RadioButton) upload.findViewById(R.id.id_perempuan)).setChecked(true);
        send(upload);

        JSONObject quote = lastQuote();
        assertEquals(8, quote.getInt("idkategori"));
        // A feed entry's isi field is itself a JSON array in a string; its first object holds the
        // submitted fields.
        JSONObject sent = new JSONArray(quote.getString("isi")).getJSONObject(0);
        assertEquals("Rina", sent.getString("nama"));
        // The uploaded photo must exist on the server as a thumbnail named from the returned foto
        // value.
        String photo = AppConfig.baseUrl + "foto_submit/tmp_" + sent.getString("foto") + "_t.jpg";
        assertTrue(new HttpHelper().httpGet(photo, null).length() > 0);

        // The category list now has two rows, and the first shows its photo.
        RayuanList2 ratu = QuoteTest.openCategory(R.id.k_ratu);
        assertEquals(2, ratu.listView.getAdapter().getCount());
        assertEquals(ImageView.VISIBLE, ratu.listView.getAdapter().getView(0, null, ratu.listView)
                .findViewById(R.id.id_foto_list).getVisibility());
        RayuanLihat lihat = QuoteTest.openRow(ratu, 0);
        // The quote is shown with the sender's name appended after a blank line.
        QuoteTest.waitForQuote(lihat, "Kamu seperti bintang, jauh tapi selalu bersinar. \n\n dari : Rina");
    }

    @Test
    public void aBadPickDropsTheEarlierPhotoAndAFailedPostKeepsTheForm() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        UploadRayuan upload = openUpload("Andi", "Aku rela jadi bantal asal kamu yang memeluk.");
        ImageView preview = (ImageView) upload.findViewById(R.id.id_gmbr_upload);
        pick(upload, R.id.id_ambil_foto, PICKED);
        // A picture the provider has no file for.
        pick(upload, R.id.id_ambil_foto, picked("image:9"));
        // The failed second pick must clear both the preview and the encoded data left by the
        // first pick.
        assertNull(shown(preview));
        assertNull(upload.encodedImage);
        // A content Uri whose authority has no provider yields an empty path rather than an
        // exception.
        assertEquals("", UriPathUtils.getContentPath(upload, Uri.parse("content://tiada/1")));

        // With the server stopped the post fails, the failure toast shows, and the form keeps its
        // text so it can be sent again.
        server.stop();
        click(upload, R.id.id_kirim);
        waitFor(() -> "Gagal di kirim".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Andi", ((TextView) upload.findViewById(R.id.id_nama)).getText().toString());

        // After the restart the same form goes through; with no photo the foto field is empty, and
        // with no radio button chosen the category is 7.
        startServer();
        send(upload);
        JSONObject quote = lastQuote();
        assertEquals(7, quote.getInt("idkategori"));
        assertEquals("", new JSONArray(quote.getString("isi")).getJSONObject(0).getString("foto"));
    }
}
