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

    public LinearLayout layoutList;
    public Button buttonSave;
    public Button buttonnew;
    public ImageView buttonCancel;
    public List<String> pubTitle;
    public List<String> pubDetail;

    public static final String LAST_ACTIVITY_EXTRA_PUBLICATION_TITLE = "obrolin.com.cvbuilder.EXTRA_PUBLICATION_TITLE";
    public static final String LAST_ACTIVITY_EXTRA_PUBLICATION_DETAIL = "obrolin.com.cvbuilder.EXTRA_PUBLICATION_DETAIL";
    public static final String LAST_ACTIVITY_EXTRA_ID = "obrolin.com.cvbuilder.EXTRA_ID";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publication);
        layoutList = findViewById(R.id.layout_list_publication);
        buttonnew = findViewById(R.id.button_add_publication);
        buttonSave = findViewById(R.id.button_save_publication);
        buttonCancel =  findViewById(R.id.cancle_publication);

        pubTitle = new ArrayList<>();
        pubDetail = new ArrayList<>();

        Intent intent = getIntent();
        // Edit mode is keyed only on the id extra. The title and detail lists are then replaced by
        // the intent's lists, and either may be null.
        if(intent.hasExtra(LAST_ACTIVITY_EXTRA_ID)) {
            setTitle("Edit Note");
            pubTitle = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_PUBLICATION_TITLE);
            pubDetail = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_PUBLICATION_DETAIL);

            if (pubTitle!=null){
                // Titles and details are parallel lists, so index k pairs them. The detail list
                // may be missing or shorter; a title without a detail leaves the detail empty.
                for(int k=0;k<pubTitle.size();k++){
                    String title = pubTitle.get(k);
                    String detail = pubDetail != null && k < pubDetail.size() ? pubDetail.get(k) : null;
                    View view = getLayoutInflater().inflate(R.layout.publication_add,null,false);
                    EditText edit_pub_title = view.findViewById(R.id.edit_publication_title_add);
                    EditText edit_pub_detail = view.findViewById(R.id.edit_publication_detail_add);
                    ImageView remove = view.findViewById(R.id.image_remove_publication);
                    if (title!= null){
                        edit_pub_title.setText(title);
                    }
                    if (detail != null){
                        edit_pub_detail.setText(detail);
                    }
                    // Rows restored from the intent get PublicationViewRemover, while rows added
                    // later get PublicationViewRemoverAlt.
                    PublicationViewRemover listener = new PublicationViewRemover(this,view);
                    remove.setOnClickListener(listener);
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
        buttonnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEntryView(PublicationActivity.this);
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves no result set, so the caller receives RESULT_CANCELED and keeps
                // its old data.
                onBackPressed();
            }
        });

    }
    public static void addEntryView(PublicationActivity activity) {
        final View view = activity.getLayoutInflater().inflate(R.layout.publication_add,null,false);
        ImageView remove = view.findViewById(R.id.image_remove_publication);
        PublicationViewRemoverAlt listener = new PublicationViewRemoverAlt(activity, view);
        remove.setOnClickListener(listener);
        activity.layoutList.addView(view);

    }
    /**
     * Collects every row into two parallel lists and returns them to the caller with RESULT_OK.
     */
    public static void saveAndReturn(PublicationActivity activity) {
        List<String> pubTitle = new ArrayList<>();
        List<String>pubDetail = new ArrayList<>();

        if (activity.layoutList.getChildCount() > 0) {
            for (int i = 0; i < activity.layoutList.getChildCount(); i++) {
                View view = activity.layoutList.getChildAt(i);
                EditText edit_pub_title = view.findViewById(R.id.edit_publication_title_add);
                EditText edit_pub_detail  = view.findViewById(R.id.edit_publication_detail_add);
                // A row is saved if either field has text. Rows where both fields are empty are
                // dropped.
                if (!edit_pub_title.getText().toString().equals("") || !edit_pub_detail.getText().toString().equals("")){
                    // An empty field is stored as "-" so both lists stay the same length and
                    // index-aligned. For example, title "A" with an empty detail gives ["A"] and
                    // ["-"].
                    if(!edit_pub_title.getText().toString().equals("")){
                        pubTitle.add(edit_pub_title.getText().toString());
                    }else {
                        pubTitle.add("-");
                    }
                    if (!edit_pub_detail.getText().toString().equals("")){
                        pubDetail.add(edit_pub_detail.getText().toString());
                    }else{
                        pubDetail.add("-");
                    }
                }
            }
        }
        Intent data = new Intent();
        // The cast holds because both lists are built as ArrayList above, and the string-list
        // extra needs an ArrayList.
        data.putExtra(LAST_ACTIVITY_EXTRA_PUBLICATION_TITLE,(ArrayList<String>)pubTitle);
        data.putExtra(LAST_ACTIVITY_EXTRA_PUBLICATION_DETAIL,(ArrayList<String>)pubDetail);

        // -1 means the screen was opened without an id. The id goes back in the result only when
        // one was passed in.
        int id = activity.getIntent().getIntExtra(LAST_ACTIVITY_EXTRA_ID,-1);
        if (id != -1){
            data.putExtra(LAST_ACTIVITY_EXTRA_ID,id);
        }
        activity.setResult(RESULT_OK,data);
        activity.finish();

    }

}
