/*
 * Runs one sync of the quote table with the server, then starts the Layanan service. The steps run
 * in AsyncTask order. First, onPreExecute shows a blocking "please wait" dialog, but only when the
 * local data table is empty. Next, doInBackground downloads the JSON list and inserts each row
 * whose id is not stored yet. Last, onPostExecute dismisses the dialog and starts the service. The
 * task is raw-typed, so the overridden hooks cast their Object arguments to and from String.
 */
package nornevia.rayuangombal2;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import nornevia.rayuangombal2.inc.AppConfig;
import nornevia.rayuangombal2.inc.DatabaseHelper;
import nornevia.rayuangombal2.inc.HttpHelper;

import org.json.JSONArray;
import org.json.JSONObject;

class LoadRayuanTask extends AsyncTask {

    final Rayuan activity;
    LoadRayuanTask(Rayuan activity){
        this.activity=activity;
        // The dialog is built here, not in onPreExecute, so finishLoading can always dismiss it,
        // even after a run that never showed it.
        progressDialog = new ProgressDialog(activity);
    }
    private ProgressDialog progressDialog;

    protected String fetchAndStore(String... address) {
        HttpHelper httpTask = new HttpHelper();
        AppConfig config=new AppConfig();
        // The URL is fixed, whatever strings are passed to execute. A failed or non-200 request
        // yields "".
        String json = httpTask.httpGet(config.baseUrl+"json.php?p=rayuan", activity);

        DatabaseHelper db = new DatabaseHelper(activity);
        SQLiteDatabase wDb = db.getWritableDatabase();
            try {
                // An empty or malformed body throws here, so nothing is inserted. A bad object
                // later in the array ends the loop, but rows inserted before it are kept.
                JSONArray jsonArray = new JSONArray(json);

                int number = jsonArray.length();

                for (int a = 0; a < number; a++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(a);

                    String id = jsonObject.getString("id").toString();
                    String idKategori = jsonObject.getString("idkategori").toString();
                    String isi = jsonObject.getString("isi").toString();
                    String kategori = jsonObject.getString("kategori").toString();

                    //cek data di handphone lokal
                    Cursor cursor = wDb.rawQuery("SELECT id FROM data WHERE id=?", new String[]{id});
                    // The table has no key, so this lookup is the only thing that stops duplicate
                    // ids. Existing rows are never updated. For example, if the server sends ids
                    // 1, 2 and 3 and the phone already holds 2, only 1 and 3 are inserted, and row
                    // 2 keeps its old suka counts.
                    if (cursor.getCount()==0){
                        ContentValues cv = new ContentValues();
                        cv.put("id",id);
                        cv.put("idkategori",idKategori);
                        cv.put("kategori",kategori);
                        cv.put("isi",isi);
                        cv.put("suka",jsonObject.getString("suka").toString());
                        cv.put("tidak_suka",jsonObject.getString("tidak_suka").toString());
                        // The favorit and lainnya columns are not set, so new rows hold NULL
                        // there.
                        wDb.insertWithOnConflict("data", null, cv, SQLiteDatabase.CONFLICT_IGNORE);
                    }
                    cursor.close();
                }
            } catch (Exception e){}
        wDb.close();
        // The raw body is returned even when parsing failed. onPostExecute receives it, but
        // finishLoading uses it only to pass to super.
        return json;
    }


    protected void finishLoading(String result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        // The service is started after every run, whether or not the download or the inserts
        // succeeded.
        Intent i= new Intent(activity, Layanan.class);
        activity.startService(i);
    }

    @Override
    protected Object doInBackground(Object[] address) {
        // The raw Object[] from execute is cast to String[]. This works because the callers pass a
        // String array.
        return fetchAndStore((String[]) address);
    }

    @Override
    protected void onPostExecute(Object  result) {
        finishLoading((String) result);
    }

    @Override
    protected void onPreExecute(){
        super.onPreExecute();
        DatabaseHelper db = new DatabaseHelper(activity);
        SQLiteDatabase wDb = db.getReadableDatabase();
        Cursor checkData = wDb.rawQuery("SELECT id FROM data",null);
        // The spinner appears only on first use. Once any row exists, later syncs run silently in
        // the background.
        if(checkData.getCount()==0){
            progressDialog.setMessage("Harap tunggu..");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        checkData.close();
        wDb.close();
    }
}
