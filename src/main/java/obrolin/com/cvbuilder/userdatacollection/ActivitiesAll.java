/*
 * Edits a list of activity descriptions as rows of activities_add views inside a LinearLayout,
 * each row holding one text field and a remove icon. A launch intent carrying the ID extra puts
 * the screen in edit mode, and onCreate rebuilds one row per string from the activities extra.
 * Saving turns the rows back into a list of their non-empty texts and returns it with RESULT_OK
 * and the incoming ID, if there was one. It then closes the screen; add appends an empty row and
 * cancel goes back.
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

import app.listeners.removeview.ActivitiesViewRemoverAlt;
import app.listeners.removeview.ActivitiesViewRemover;
import common.util.text.edit.EditTextHelper;

import java.util.ArrayList;
import java.util.List;

import obrolin.com.cvbuilder.R;

public class ActivitiesAll extends AppCompatActivity {
    public static final String LAST_ACTIVITY_EXTRA_ID = "obrolin.com.cvbuilder.EXTRA_ID" ;
    /**
     * The key under which the string list travels both into this screen and back out in its
     * result.
     */
    public static final String LAST_ACTIVITY_EXTRA_ACTIVITIES = "obrolin.com.cvbuilder.EXTRA_ACTIVITIES";


    public List<String> activities;

    public ImageView cancelButton;
    public LinearLayout container;
    public Button addButton;
    public Button saveButton;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities_all);
        container =findViewById(R.id.layout_list_activities);
        addButton = findViewById(R.id.button_add_activities);
        saveButton =  findViewById(R.id.button_save_activities);
        cancelButton=  findViewById(R.id.cancle_activities);

        // This field is only used while building rows in onCreate; saving builds its own list from
        // the rows.
        activities = new ArrayList<>();
        Intent intent = getIntent();
        if (intent.hasExtra(LAST_ACTIVITY_EXTRA_ID)) {
            setTitle("Edit Note");
            // Null if the launch intent lacks this extra, in which case no rows are built even in
            // edit mode.
            activities  = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_ACTIVITIES);
            if (activities!=null) {
                for (int activitiesIndex = 0; activitiesIndex < activities.size(); activitiesIndex++) {
                    String activityText = activities.get(activitiesIndex);
                    View rowView = getLayoutInflater().inflate(R.layout.activities_add, null, false);
                    EditText activityEditText = rowView.findViewById(R.id.edit_activities_add);
                    ImageView removeImageView = rowView.findViewById(R.id.image_remove_activities);
                    // A null entry still gets a row, just with an empty field.
                    if (activityText != null) {
                        activityEditText.setText(activityText);
                    }
                    // Restored rows use ActivitiesViewRemover; rows added later use
                    // ActivitiesViewRemoverAlt.
                    removeImageView.setOnClickListener(new ActivitiesViewRemover(this, rowView));
                    container.addView(rowView);
                }
            }
        }

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveActivities(ActivitiesAll.this);
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addActivityView(ActivitiesAll.this);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitiesAll.this.onBackPressed();
            }
        });
    }

    public static void saveActivities(ActivitiesAll activity) {
        List<String> activities = new ArrayList<>();
        int childCount = activity.container.getChildCount();
        if (childCount > 0) {
            // Each row contributes at most one string, in container order; an empty field is left
            // out, so three rows with one blank give a list of two.
            for (int index = 0; index < activity.container.getChildCount(); index++) {
                View view = activity.container.getChildAt(index);
                EditText activityEditText = view.findViewById(R.id.edit_activities_add);
                if (!EditTextHelper.textEquals(activityEditText,"")) {
                    EditTextHelper.addTextToList(activityEditText,activities);
                }
            }

        }

        Intent data = new Intent();
        data.putExtra(LAST_ACTIVITY_EXTRA_ACTIVITIES,(ArrayList<String>)activities);

        // A missing ID reads as -1, and then no ID goes into the result.
        int id = activity.getIntent().getIntExtra(LAST_ACTIVITY_EXTRA_ID, -1);
        if (id != -1) {
            data.putExtra(LAST_ACTIVITY_EXTRA_ID, id);
        }
        activity.setResult(RESULT_OK, data);

        activity.finish();
    }

    /**
     * New rows start blank and go to the end of the container.
     */
    public static void addActivityView(ActivitiesAll activity) {
        View rowView = activity.getLayoutInflater().inflate(R.layout.activities_add, null, false);
        ImageView removeImageView = rowView.findViewById(R.id.image_remove_activities);
        removeImageView.setOnClickListener(new ActivitiesViewRemoverAlt(activity,rowView));
        activity.container.addView(rowView);
    }
}
