/*
 * Sends the upload form to the server in the background while a progress dialog that cannot be
 * cancelled is shown. UploadSubmitClick sets nama, email, isi and sex and calls execute.
 * onPreExecute shows the dialog, sendForm posts the fields with the activity's encodedImage, and
 * showResult reports the outcome.
 */
package nornevia.rayuangombal2;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import nornevia.rayuangombal2.inc.AppConfig;
import nornevia.rayuangombal2.inc.HttpHelper;

class UploadTask extends AsyncTask{

	public String email;
	public String isi;
	public String nama;
	public String sex;
	private ProgressDialog progressDialog;
	final UploadRayuan activity;

	UploadTask(UploadRayuan uploadrayuan)
	{
	    activity = uploadrayuan;
	    // The dialog is created in the constructor, which runs on the UI thread when
	    // UploadSubmitClick builds the task, so it is ready for onPreExecute.
	    progressDialog = new ProgressDialog(activity);
	}

	protected String sendForm(String... args)
	{
	    HttpHelper helper = new HttpHelper();
	    ArrayList<NameValuePair> params = new ArrayList(5);
	    params.add(new BasicNameValuePair("nama", nama));
	    params.add(new BasicNameValuePair("email", email));
	    params.add(new BasicNameValuePair("isi", isi));
	    params.add(new BasicNameValuePair("sex", sex));
	    // The image goes as the foto field, holding whatever string encodedImage has when the
	    // background step runs.
	    params.add(new BasicNameValuePair("foto", activity.encodedImage));
	    // httpPost's return value becomes the result that onPostExecute hands to showResult.
	    return helper.httpPost(AppConfig.baseUrl + "submit.php", activity, params);
	}

	@Override
	protected Object doInBackground(Object aobj[])
	{
	    return sendForm((String[])aobj);
	}

	@Override
	protected void onPostExecute(Object obj)
	{
	    showResult((String)obj);
	}

	@Override
	protected void onPreExecute()
	{
	    super.onPreExecute();
	    progressDialog.setMessage("Harap tunggu..");
	    progressDialog.setCancelable(false);
	    progressDialog.show();
	}

	/**
	 * Runs on the UI thread. It dismisses the dialog, shows a toast and, once sent, clears the
	 * three text fields.
	 */
	protected void showResult(String result)
	{
	    super.onPostExecute(result);
	    Log.e("HASIL KIRIM", String.valueOf(result));
	    progressDialog.dismiss();
	    // httpPost answers "" when the post fails and "gagal" for a non-200 status.
	    if (result == null || result.equals("") || result.equals("gagal")) {
	        Toast.makeText(activity, "Gagal di kirim", Toast.LENGTH_SHORT).show();
	        return;
	    }
	    Toast.makeText(activity, "Berhasil di kirim", Toast.LENGTH_SHORT).show();
	    ((EditText)activity.findViewById(R.id.id_nama)).setText("");
	    ((EditText)activity.findViewById(R.id.id_email)).setText("");
	    ((EditText)activity.findViewById(R.id.id_isi)).setText("");
	}


	}
