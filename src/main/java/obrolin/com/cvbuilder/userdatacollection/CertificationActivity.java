/*
 * Collects certification entries as a vertical list of add_certification rows, each a text field
 * plus a remove icon. When opened with the ID extra, onCreate fills one row per string in the
 * certification extra; otherwise it starts with no rows until add is pressed. On save, the
 * non-empty texts go back to the caller in row order, as a string list under the same
 * certification key. The result carries RESULT_OK and the original ID if present, and the screen
 * finishes; the cancel icon triggers the back action.
 */
package obrolin.com.cvbuilder.userdatacollection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.removeview.CertificationViewRemoverAlt;
import app.listeners.removeview.CertificationViewRemover;
import common.util.text.edit.EditTextHelper;

import java.util.ArrayList;
import java.util.List;

import obrolin.com.cvbuilder.R;

public class CertificationActivity extends AppCompatActivity {
    public static final String LAST_ACTIVITY_EXTRA_ID = "obrolin.com.cvbuilder.EXTRA_ID" ;
    public static final String LAST_ACTIVITY_EXTRA_CERTIFICATION = "obrolin.com.cvbuilder.EXTRA_CERTIFICATION" ;


    public List<String> certifications;
    public ImageView cancelButton;
    public LinearLayout container;
    public Button addButton;
    public Button saveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        // The container is looked up by the id layout_list_ahievement, so that id must exist in
        // activity_certification or container is null for every later use.
        container =findViewById(R.id.layout_list_ahievement);

        addButton = findViewById(R.id.button_add_certification);
        saveButton = findViewById(R.id.button_save_certification);

        cancelButton= findViewById(R.id.cancle_certification);

        certifications = new ArrayList<>();
        Intent intent = getIntent();
        if (intent.hasExtra(LAST_ACTIVITY_EXTRA_ID)) {
            setTitle("Edit Note");
            // Overwrites the empty list created above; a missing extra gives null and skips row
            // building.
            certifications  = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_CERTIFICATION);
            if (certifications!=null) {
                for (int certificationIndex = 0; certificationIndex < certifications.size(); certificationIndex++) {
                    String certification = certifications.get(certificationIndex);
                    View rowView = getLayoutInflater().inflate(R.layout.add_certification, null, false);
                    EditText certificationEditText = rowView.findViewById(R.id.edit_certificate_detail);
                    ImageView removeImageView = rowView.findViewById(R.id.image_remove_certificate);

                    if (certification != null) {
                        certificationEditText.setText(certification);
                    }
                    // Rows restored from the intent get CertificationViewRemover;
                    // addCertificationView gives new rows the Alt remover instead.
                    removeImageView.setOnClickListener(new CertificationViewRemover(this, rowView));
                    container.addView(rowView);
                }
            }
        }

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCertifications(CertificationActivity.this);
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCertificationView(CertificationActivity.this);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CertificationActivity.this.onBackPressed();
            }
        });
    }

    public static void saveCertifications(CertificationActivity activity) {
        List<String> certifications = new ArrayList<>();
        int childCount = activity.container.getChildCount();
        if (childCount > 0) {
            // Reads each row's field in container order, and a field whose text equals the empty
            // string is skipped, so rows "First aid" and "" give a one-item list.
            for (int index = 0; index < activity.container.getChildCount(); index++) {
                View view = activity.container.getChildAt(index);
                EditText certificationEditText = view.findViewById(R.id.edit_certificate_detail);
                if (!EditTextHelper.textEquals(certificationEditText,"")) {
                    EditTextHelper.addTextToList(certificationEditText,certifications);
                }
            }

        }
        Intent data = new Intent();
        data.putExtra(LAST_ACTIVITY_EXTRA_CERTIFICATION,(ArrayList<String>)certifications);

        // Echoes the launch ID back only when one was supplied, using -1 as the not-given marker.
        int id = activity.getIntent().getIntExtra(LAST_ACTIVITY_EXTRA_ID, -1);
        if (id != -1) {
            data.putExtra(LAST_ACTIVITY_EXTRA_ID, id);
        }
        // Set before finish so the result is delivered when the screen closes.
        activity.setResult(RESULT_OK, data);

        activity.finish();
    }


    /**
     * Adds a blank row at the bottom; its text is picked up only when save runs.
     */
    public static void addCertificationView(CertificationActivity activity) {
        View rowView = activity.getLayoutInflater().inflate(R.layout.add_certification, null, false);
        ImageView removeImageView = rowView.findViewById(R.id.image_remove_certificate);
        removeImageView.setOnClickListener(new CertificationViewRemoverAlt(activity,rowView));
        activity.container.addView(rowView);
    }
}
