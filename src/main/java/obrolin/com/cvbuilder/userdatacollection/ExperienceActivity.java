/*
 * Collects a list of work-experience rows, each with year, job title, company name and detail
 * fields, and returns them to the launching activity as four parallel string lists. When the
 * launching intent carries the id extra, onCreate rebuilds one row per saved entry from four lists
 * that the same intent carries; otherwise the screen starts empty. The add button appends blank
 * rows. The save button reads every row in container order into new lists. The result reuses the
 * same extra keys, so the caller can reopen this screen with the data it got back.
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

import app.listeners.removeview.ExperienceViewRemover;
import app.listeners.removeview.ExperienceViewRemoverAlt;
import common.util.text.edit.EditTextHelper;

import java.util.ArrayList;
import java.util.List;

import obrolin.com.cvbuilder.R;

public class ExperienceActivity extends AppCompatActivity {


    /**
     * These keys work in both directions: the caller puts saved lists under them to open edit
     * mode, and saveExperience puts the edited lists under the same keys in the result.
     */
    public static final String LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_YEAR =
            "obrolin.com.cvbuilder.EXTRA_COMPANY_YEAR";
    public static final String LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_NAME =
            "obrolin.com.cvbuilder.EXTRA_COMPANY_NAME";
    public static final String LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_TITLE =
            "obrolin.com.cvbuilder.EXTRA_COMPANY_TITLE";
    public static final String LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_DETAIL =
            "obrolin.com.cvbuilder.EXTRA_COMPANY_DETAIL";

    /**
     * Its presence in the launching intent switches onCreate into edit mode, and saveExperience
     * copies its int value back into the result.
     */
    public static final String LAST_ACTIVITY_EXTRA_ID =
            "obrolin.com.cvbuilder.EXTRA_ID";

    /**
     * These fields are public so the static save and add helpers, which take the activity as a
     * parameter, can reach the container.
     */
    public LinearLayout experienceContainer;
    public Button addButton,saveButton;
    public ImageView cancelImage;
    public List<String> years, companyNames,jobTitles,details;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience);

        experienceContainer = findViewById(R.id.layout_list_experience);
        addButton = findViewById(R.id.button_add_experience);
        saveButton = findViewById(R.id.button_save_experience);
        cancelImage = findViewById(R.id.cancle_experience);
        // The lists start empty so they are non-null when no id extra is present; the edit branch
        // replaces them.
        companyNames = new ArrayList<>();
        jobTitles = new ArrayList<>();
        years = new ArrayList<>();
        details = new ArrayList<>();


        Intent intent = getIntent();

        // Only the id extra selects edit mode; rows are restored only when all four lists are
        // non-null, so a missing list leaves the screen with no rows.
        if (intent.hasExtra(LAST_ACTIVITY_EXTRA_ID)) {

            setTitle("Edit Note");
            years = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_YEAR);
            companyNames = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_NAME);
            jobTitles = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_TITLE);
            details = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_DETAIL);

            if(years!=null&&companyNames!=null&&jobTitles!=null&&details!=null){

                // Rows are rebuilt by index i across all four lists, so entry i of each list must
                // describe the same row; the loop length comes from the detail list.
                for(int i=0;i<details.size();i++){
                    String detail = details.get(i);
                    String companyName = companyNames.get(i);
                    String jobTitle = jobTitles.get(i);
                    String year = years.get(i);

                    // Inflating with a null parent and attachToRoot false returns an unattached
                    // row; addView below appends it to the end of the container, which keeps the
                    // saved order.
                    View view = getLayoutInflater().inflate(R.layout.experience_add,null,false);
                    EditText yearEditText = view.findViewById(R.id.edit_experience_year_add);
                    EditText jobTitleEditText = view.findViewById(R.id.edit_expereince_title_name_add);
                    EditText companyNameEditText = view.findViewById(R.id.edit_experience_company_name_add);
                    EditText detailEditText = view.findViewById(R.id.edit_experience_detail);
                    ImageView removeImageView = view.findViewById(R.id.image_remove_expereince);

                    yearEditText.setText(year);
                    jobTitleEditText.setText(jobTitle);
                    companyNameEditText.setText(companyName);
                    detailEditText.setText(detail);


                    // Restored rows get ExperienceViewRemover, while rows added through
                    // addExperienceEntry get ExperienceViewRemoverAlt.
                    removeImageView.setOnClickListener(new ExperienceViewRemover(this,view));

                    experienceContainer.addView(view);

                }


            }





        }

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveExperience(ExperienceActivity.this);

            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addExperienceEntry(ExperienceActivity.this);

            }
        });


        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });



    }


    /**
     * Walks the container's rows in on-screen order and builds four new lists with one entry per
     * kept row. It then returns them with RESULT_OK and closes the screen.
     */
    public static void saveExperience(ExperienceActivity activity){


        List<String> detailList = new ArrayList<>();
        List<String> yearList = new ArrayList<>();
        List<String> companyNameList = new ArrayList<>();
        List<String> jobTitleList = new ArrayList<>();

        if(activity.experienceContainer.getChildCount()>0){
            for(int i=0;i<activity.experienceContainer.getChildCount();i++){
                View view = activity.experienceContainer.getChildAt(i);

                EditText yearEditText = view.findViewById(R.id.edit_experience_year_add);
                EditText jobTitleEditText = view.findViewById(R.id.edit_expereince_title_name_add);
                EditText companyNameEditText = view.findViewById(R.id.edit_experience_company_name_add);
                EditText detailEditText = view.findViewById(R.id.edit_experience_detail);

                // A row for which textEquals matches "" on all four fields adds nothing, so the
                // list lengths count only the other rows.
                if(EditTextHelper.textEquals(yearEditText,"")&&EditTextHelper.textEquals(jobTitleEditText,"")&&
                    EditTextHelper.textEquals(companyNameEditText,"")&&EditTextHelper.textEquals(detailEditText,"")){
                    // rows with every field empty are skipped
                }else{


                    // In a kept row, a blank field becomes "-" instead of being dropped, so each
                    // list gets an entry for that row. For example, year "2019" with an empty
                    // title sends the year through addTextToList, while jobTitleList gets "-".
                    if(!EditTextHelper.textEquals(yearEditText,"")){

                        EditTextHelper.addTextToList(yearEditText,yearList);
                    }else{
                        yearList.add("-");
                    }

                    if(!EditTextHelper.textEquals(jobTitleEditText,"")){

                        EditTextHelper.addTextToList(jobTitleEditText,jobTitleList);
                    }else{
                        jobTitleList.add("-");
                    }

                    if(!EditTextHelper.textEquals(companyNameEditText,"")){

                        EditTextHelper.addTextToList(companyNameEditText,companyNameList);
                    }else{
                        companyNameList.add("-");
                    }

                    if(!EditTextHelper.textEquals(detailEditText,"")){

                        EditTextHelper.addTextToList(detailEditText,detailList);
                    }else{
                        detailList.add("-");
                    }



                }


            }
        }

        Intent data = new Intent();

        // The casts hold because all four lists were created as ArrayList above.
        data.putStringArrayListExtra(LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_YEAR,(ArrayList<String>) yearList);
        data.putStringArrayListExtra(LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_DETAIL,(ArrayList<String>) detailList);
        data.putStringArrayListExtra(LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_NAME,(ArrayList<String>) companyNameList);
        data.putStringArrayListExtra(LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_TITLE,(ArrayList<String>) jobTitleList);

        // getIntExtra returns -1 when the extra is absent, so the id is forwarded only in edit
        // mode; an id that actually equals -1 is also left out.
        int id = activity.getIntent().getIntExtra(LAST_ACTIVITY_EXTRA_ID, -1);
        if (id != -1) {
            data.putExtra(LAST_ACTIVITY_EXTRA_ID, id);
        }

        // The result is set before finish so the caller receives it together with RESULT_OK.
        activity.setResult(RESULT_OK, data);
        activity.finish();
    }


    /**
     * Appends one blank row at the bottom of the container, and saveExperience later reads it like
     * any restored row.
     */
    public static void addExperienceEntry(ExperienceActivity activity){


        View view = activity.getLayoutInflater().inflate(R.layout.experience_add,null,false);
        ImageView removeImageView = view.findViewById(R.id.image_remove_expereince);

        removeImageView.setOnClickListener(new ExperienceViewRemoverAlt(activity,view));
        activity.experienceContainer.addView(view);

    }

}
