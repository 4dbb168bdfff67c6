/*
 * Collects the name, email, text and chosen sex option from the UploadRayuan form, and starts an
 * UploadTask with them.
 */
package nornevia.rayuangombal2;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class UploadSubmitClick implements View.OnClickListener{
	final UploadRayuan activity;

	 UploadSubmitClick(UploadRayuan uploadrayuan)
	{
	    activity = uploadrayuan;
	}

	@Override
	public void onClick(View view)
	{
	    EditText input = (EditText)activity.findViewById(R.id.id_nama);
	    String xtNama = input.getText().toString();
	    input = (EditText)activity.findViewById(R.id.id_email);
	    String xtEmail = input.getText().toString();
	    input = (EditText)activity.findViewById(R.id.id_isi);
	    String xtIsi = input.getText().toString();
	    RadioGroup sexGroup = (RadioGroup)activity.findViewById(R.id.id_sex);
	    int selectedId = sexGroup.getCheckedRadioButtonId();
	    // The checked button is looked up by the id the group reports, so one option must be
	    // checked before submitting.
	    RadioButton sexButton = (RadioButton)activity.findViewById(selectedId);
	    String xtSex = sexButton.getText().toString();
	    UploadTask task = new UploadTask(activity);
	    task.nama = xtNama;
	    task.email = xtEmail;
	    task.isi = xtIsi;
	    task.sex = xtSex;
	    // The values are copied onto the task before execute, because sendForm reads these fields
	    // on the background thread.
	    task.execute(new String[0]);
	}
	}
