/*
 * Edits education records kept as four parallel string lists (year, score, school name and
 * degree), where index i in every list describes one record. Each record is shown as one
 * education_add row with four fields and a remove icon. In edit mode, signalled by the ID extra,
 * onCreate reads all four lists from the intent and builds a row per index. Save turns the rows
 * back into four equal-length lists, filling blank fields with "-". It returns them with RESULT_OK
 * plus any incoming ID before finishing; add appends an empty row and cancel goes back.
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

import app.listeners.removeview.EducationViewRemover;
import app.listeners.removeview.EducationViewRemoverAlt;
import common.util.text.edit.EditTextHelper;

import java.util.ArrayList;
import java.util.List;

import obrolin.com.cvbuilder.R;

public class EducationActivity extends AppCompatActivity {
    public static final String LAST_ACTIVITY_EXTRA_ID = "obrolin.com.cvbuilder.EXTRA_ID" ;
    /**
     * The four lists travel under these constants in both directions, so any caller should use the
     * constants themselves, not strings made from their names.
     */
    public static final String LAST_ACTIVITY_EXTRA_EDUCATION_YEAR = "obrolin.com.cvbuilder.EXTRA_educationCourseOrDegree";
    public static final String LAST_ACTIVITY_EXTRA_EDUCATION_SCORE = "obrolin.com.cvbuilder.EXTRA_educationYear";
    public static final String LAST_ACTIVITY_EXTRA_EDUCATION_SCHOOL = "obrolin.com.cvbuilder.EXTRA_educationSchoolName";
    public static final String LAST_ACTIVITY_EXTRA_EDUCATION_DEGREE = "obrolin.com.cvbuilder.EXTRA_educationScore";


    /**
     * Parallel lists: the same index in each one belongs to the same education record.
     */
    public List<String> scores;
    public List<String> schoolNames;
    public List<String> years;
    public List<String> degrees;
    public LinearLayout container;
    public Button addButton;
    public Button saveButton;

    public ImageView cancelButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education);
        container =findViewById(R.id.layout_list_education);
        addButton =  findViewById(R.id.button_add_education);
        saveButton =  findViewById(R.id.button_save_education);
        cancelButton=  findViewById(R.id.cancle_education);
        // These start empty so that a launch without the ID extra leaves them non-null; in edit
        // mode they are replaced by whatever the intent holds.
        scores = new ArrayList<>();
        schoolNames = new ArrayList<>();
        years = new ArrayList<>();
        degrees  = new ArrayList<>();
        Intent intent = getIntent();
        if (intent.hasExtra(LAST_ACTIVITY_EXTRA_ID)) {
            setTitle("Edit Note");
            scores  = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_EDUCATION_SCORE);
            schoolNames  = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_EDUCATION_SCHOOL);
            years  = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_EDUCATION_YEAR);
            degrees  = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_EDUCATION_DEGREE);
            // All four lists must be present or no rows are built; the loop runs over
            // degrees.size(), so each other list must be at least that long or get throws
            // IndexOutOfBoundsException.
            if (scores!=null && schoolNames!=null && years!=null & degrees != null) {
                for (int educationIndex = 0; educationIndex < degrees.size(); educationIndex++) {
                    String score = scores.get(educationIndex);
                    String schoolName = schoolNames.get(educationIndex);
                    String year = years.get(educationIndex);
                    String degree = degrees.get(educationIndex);
                    View rowView = getLayoutInflater().inflate(R.layout.education_add, null, false);
                    EditText passYearEditText = rowView.findViewById(R.id.edit_pass_year_name_add);
                    EditText scoreEditText = rowView.findViewById(R.id.edit_score_education_add);
                    EditText schoolNameEditText = rowView.findViewById(R.id.edit_school_name_add);
                    EditText degreeEditText = rowView.findViewById(R.id.edit_degree_name_add);

                    ImageView removeImageView = rowView.findViewById(R.id.image_remove_education);
                    // Entries saved earlier as "-" come back as a literal "-" in the field.
                    passYearEditText.setText(year);
                    scoreEditText.setText(score);
                    schoolNameEditText.setText(schoolName);
                    degreeEditText.setText(degree);
                    // Restored rows get EducationViewRemover; rows made by addEducationView get
                    // the Alt remover.
                    removeImageView.setOnClickListener(new EducationViewRemover(this, rowView));
                    container.addView(rowView);
                }
            }
        }

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEducation(EducationActivity.this);
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEducationView(EducationActivity.this);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EducationActivity.this.onBackPressed();
            }
        });
    }


    /**
     * Builds fresh lists from the rows rather than reusing the fields loaded in onCreate, so the
     * result reflects only the rows present at save time.
     */
    public static void saveEducation(EducationActivity activity) {
        List<String> scores = new ArrayList<>();
        List<String> schoolNames = new ArrayList<>();
        List<String> degrees = new ArrayList<>();
        List<String> years  = new ArrayList<>();
        int childCount = activity.container.getChildCount();
        if (childCount > 0) {
            for (int index = 0; index < activity.container.getChildCount(); index++) {
                View view = activity.container.getChildAt(index);
                EditText passYearEditText = view.findViewById(R.id.edit_pass_year_name_add);
                EditText scoreEditText = view.findViewById(R.id.edit_score_education_add);
                EditText schoolNameEditText = view.findViewById(R.id.edit_school_name_add);
                EditText degreeEditText = view.findViewById(R.id.edit_degree_name_add);
               // A row is kept if any one of its four fields is non-empty; a row with all four
               // empty adds nothing to any list.
               if (!EditTextHelper.textEquals(passYearEditText,"") || !EditTextHelper.textEquals(scoreEditText,"") || !EditTextHelper.textEquals(schoolNameEditText,"") || !EditTextHelper.textEquals(degreeEditText,"")) {

                   // Every kept row adds exactly one entry to each list, using "-" for a blank
                   // field, which keeps the lists aligned. For example, a row with year "2019", a
                   // blank score, school "Central High" and a blank degree gives years ["2019"],
                   // scores ["-"], schoolNames ["Central High"] and degrees ["-"].
                   if (!EditTextHelper.textEquals(passYearEditText,"")) {
                       EditTextHelper.addTextToList(passYearEditText,years);
                   }else years.add("-");
                   if (!EditTextHelper.textEquals(scoreEditText,"")) {
                       EditTextHelper.addTextToList(scoreEditText,scores);
                   }else scores.add("-");
                   if (!EditTextHelper.textEquals(schoolNameEditText,"")) {
                       EditTextHelper.addTextToList(schoolNameEditText,schoolNames);
                   }else schoolNames.add("-");
                   if (!EditTextHelper.textEquals(degreeEditText,"")) {
                       EditTextHelper.addTextToList(degreeEditText,degrees);
                   }else degrees.add("-");
               }

            }

        }
        Intent data = new Intent();
        // Keys pair with the lists the way onCreate reads them back.
        data.putStringArrayListExtra(LAST_ACTIVITY_EXTRA_EDUCATION_YEAR,(ArrayList<String>)years);
        data.putStringArrayListExtra(LAST_ACTIVITY_EXTRA_EDUCATION_SCORE,(ArrayList<String>)scores);
        data.putStringArrayListExtra(LAST_ACTIVITY_EXTRA_EDUCATION_SCHOOL,(ArrayList<String>)schoolNames);
        data.putStringArrayListExtra(LAST_ACTIVITY_EXTRA_EDUCATION_DEGREE,(ArrayList<String>)degrees);
        // -1 stands for no ID in the launch intent; only a real ID is copied into the result.
        int id = activity.getIntent().getIntExtra(LAST_ACTIVITY_EXTRA_ID, -1);
        if (id != -1) {
            data.putExtra(LAST_ACTIVITY_EXTRA_ID, id);
        }
        // setResult comes before finish so the four lists reach the caller when the screen closes.
        activity.setResult(RESULT_OK, data);
        activity.finish();
    }

    /**
     * Appends an empty row; it is saved only if the user types into at least one of its fields.
     */
    public static void addEducationView(EducationActivity activity) {
        View rowView = activity.getLayoutInflater().inflate(R.layout.education_add, null, false);
        ImageView removeImageView = rowView.findViewById(R.id.image_remove_education);
        removeImageView.setOnClickListener(new EducationViewRemoverAlt(activity,rowView));
        activity.container.addView(rowView);
    }
}
