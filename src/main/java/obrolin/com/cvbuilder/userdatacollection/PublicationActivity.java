/*
 * Lets the user edit a list of publications, each a title and detail pair held in a row inflated
 * from publication_add inside layoutList. When launched with an id extra, onCreate rebuilds one
 * row per incoming title from the parallel title and detail string lists, and the add button
 * appends blank rows. Save reads every row back in display order, drops rows whose fields are both
 * empty, fills a single empty field with "-", and returns the two lists plus the same id as an OK
 * result before finishing. Cancel routes to onBackPressed without building any result.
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

import app.listeners.removeview.PublicationViewRemover;
import app.listeners.removeview.PublicationViewRemoverAlt;

import java.util.ArrayList;
import java.util.List;

import obrolin.com.cvbuilder.R;

public class PublicationActivity extends AppCompatActivity {

    /**
     * Container of the entry rows. Its children, in order, are the only thing saveAndReturn reads,
     * so every row must keep the title and detail EditText ids.
     */
    public LinearLayout layoutList;
    public Button buttonSave;
    public Button buttonAdd;
    public ImageView buttonCancel;
    /**
     * Filled from the launching intent in edit mode and may become null there. Saving builds fresh
     * lists and does not read these fields.
     */
    public List<String> pubTitles;
    public List<String> pubDetails;

    /**
     * Keys shared with the caller: the same keys carry the lists in and out, and the id key both
     * switches on edit mode and is echoed back on save.
     */
    public static final String LAST_ACTIVITY_EXTRA_PUBLICATION_TITLE = "obrolin.com.cvbuilder.EXTRA_PUBLICATION_TITLE";
    public static final String LAST_ACTIVITY_EXTRA_PUBLICATION_DETAIL = "obrolin.com.cvbuilder.EXTRA_PUBLICATION_DETAIL";
    public static final String LAST_ACTIVITY_EXTRA_ID = "obrolin.com.cvbuilder.EXTRA_ID";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publication);
        layoutList = findViewById(R.id.layout_list_publication);
        buttonAdd = findViewById(R.id.button_add_publication);
        buttonSave = findViewById(R.id.button_save_publication);
        buttonCancel =  findViewById(R.id.cancle_publication);

        pubTitles = new ArrayList<>();
        pubDetails = new ArrayList<>();

        Intent intent = getIntent();
        // Only an intent carrying an id is treated as editing an existing record; without one the
        // screen starts with no rows.
        if(intent.hasExtra(LAST_ACTIVITY_EXTRA_ID)) {
            setTitle("Edit Note");
            pubTitles = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_PUBLICATION_TITLE);
            pubDetails = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_PUBLICATION_DETAIL);

            if (pubTitles!=null){
                // Titles and details are parallel lists, so index k pairs them. The detail list
                // may be missing or shorter; a title without a detail leaves the detail empty.
                for(int k=0;k<pubTitles.size();k++){
                    String title = pubTitles.get(k);
                    String detail = pubDetails != null && k < pubDetails.size() ? pubDetails.get(k) : null;
                    // Inflated with a null parent and attachToRoot false, then added explicitly
                    // below, so each row joins layoutList exactly once.
                    View view = getLayoutInflater().inflate(R.layout.publication_add,null,false);
                    EditText titleEditText = view.findViewById(R.id.edit_publication_title_add);
                    EditText detailEditText = view.findViewById(R.id.edit_publication_detail_add);
                    ImageView removeImageView = view.findViewById(R.id.image_remove_publication);
                    if (title!= null){
                        titleEditText.setText(title);
                    }
                    if (detail != null){
                        detailEditText.setText(detail);
                    }
                    // Rows restored from the intent get PublicationViewRemover, while rows added
                    // by the button get PublicationViewRemoverAlt.
                    removeImageView.setOnClickListener(new PublicationViewRemover(this,view));
                    layoutList.addView(view);
                }

            }
        }

        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndReturn(PublicationActivity.this);
            }
        });
        buttonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEntryView(PublicationActivity.this);
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
    /**
     * Appends one empty row to the end of layoutList. It is static and takes the activity so the
     * click handler can pass PublicationActivity.this.
     */
    public static void addEntryView(PublicationActivity activity) {
        final View view = activity.getLayoutInflater().inflate(R.layout.publication_add,null,false);
        ImageView removeImageView = view.findViewById(R.id.image_remove_publication);
        removeImageView.setOnClickListener(new PublicationViewRemoverAlt(activity, view));
        activity.layoutList.addView(view);

    }
    /**
     * Collects the rows into two lists of equal length, one entry per kept row. Example: rows
     * ("A",""), ("",""), ("","B") give titles [A, -] and details [-, B], and the empty middle row
     * is skipped.
     */
    public static void saveAndReturn(PublicationActivity activity) {
        List<String> pubTitles = new ArrayList<>();
        List<String>pubDetails = new ArrayList<>();

        if (activity.layoutList.getChildCount() > 0) {
            for (int i = 0; i < activity.layoutList.getChildCount(); i++) {
                View view = activity.layoutList.getChildAt(i);
                EditText titleEditText = view.findViewById(R.id.edit_publication_title_add);
                EditText detailEditText  = view.findViewById(R.id.edit_publication_detail_add);
                // A row is kept if either field has text, and the "-" placeholder for the other
                // field keeps both lists aligned by index.
                if (!titleEditText.getText().toString().equals("") || !detailEditText.getText().toString().equals("")){
                    if(!titleEditText.getText().toString().equals("")){
                        pubTitles.add(titleEditText.getText().toString());
                    }else {
                        pubTitles.add("-");
                    }
                    if (!detailEditText.getText().toString().equals("")){
                        pubDetails.add(detailEditText.getText().toString());
                    }else{
                        pubDetails.add("-");
                    }
                }
            }
        }
        Intent data = new Intent();
        // The casts hold because both lists were created as ArrayList just above, which putExtra
        // needs in order to store them as string array lists.
        data.putExtra(LAST_ACTIVITY_EXTRA_PUBLICATION_TITLE,(ArrayList<String>)pubTitles);
        data.putExtra(LAST_ACTIVITY_EXTRA_PUBLICATION_DETAIL,(ArrayList<String>)pubDetails);

        // -1 marks an absent id; only a real id is passed back, so the caller can tell an edit
        // from a new entry.
        int id = activity.getIntent().getIntExtra(LAST_ACTIVITY_EXTRA_ID,-1);
        if (id != -1){
            data.putExtra(LAST_ACTIVITY_EXTRA_ID,id);
        }
        // The result is set before finish so that the caller receives the lists.
        activity.setResult(RESULT_OK,data);
        activity.finish();

    }

}
