/*
 * Edit screen for a CV's project list, where each project is one inflated row of year, title and
 * detail fields inside a LinearLayout. Rows are added, removed and, in edit mode, rebuilt from
 * three parallel string lists in the starting intent. On save it walks the rows in order and
 * returns three equal-length lists under the same keys, aligned by index. The ID extra marks edit
 * mode and is echoed back on save.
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

import java.util.ArrayList;
import java.util.List;

import obrolin.com.cvbuilder.R;

public class ProjectActivity extends AppCompatActivity {
    /**
     * Row container. Its children, in order, are the project entries that saveProjects reads.
     */
    public LinearLayout projectListLayout;
    public Button addProjectButton;
    /**
     * Hold the incoming lists in edit mode. They are only read while building the rows in
     * onCreate.
     */
    public List<String> projectYears;
    public List<String> projectDetails, projectTitles;
    public ImageView closeImageView;
    /**
     * The same keys carry the lists in and out. The three lists are parallel: index i in each
     * belongs to one project.
     */
    public static final String LAST_ACTIVITY_EXTRA_ID =
            "obrolin.com.cvbuilder.EXTRA_ID";
    public static final String LAST_ACTIVITY_EXTRA_PROJECT_YEAR =
            "obrolin.com.cvbuilder.EXTRA_PROJECT_YEAR";
    public static final String LAST_ACTIVITY_EXTRA_PROJECT_DETAIL =
            "obrolin.com.cvbuilder.EXTRA_PROJECT_DETAIL";
    public static final String LAST_ACTIVITY_EXTRA_PROJECT_TITLE =
            "obrolin.com.cvbuilder.EXTRA_PROJECT_TITLE";

    public Button saveProjectButton;

    /**
     * Always finishes with RESULT_OK, even with no rows, in which case three empty lists are
     * returned. Row order in the layout becomes list order.
     */
    public static void saveProjects(ProjectActivity act) {
        ArrayList<String> projectDetailList = new ArrayList<>();
        ArrayList<String> projectYearList = new ArrayList<>();
        ArrayList<String> projectTitleList = new ArrayList<>();

        if (act.projectListLayout.getChildCount() > 0) {

            //Adding project detail to arraylist
            for (int i = 0; i < act.projectListLayout.getChildCount(); i++) {

                View projectView = act.projectListLayout.getChildAt(i);
                EditText yearEdit = projectView.findViewById(R.id.edit_project_year_add);
                EditText nameEdit = projectView.findViewById(R.id.edit_project_title_name_add);
                EditText detailEdit = projectView.findViewById(R.id.edit_project_detail);

                // A row with all three fields empty is skipped entirely, so blank rows never reach
                // the caller. The test uses equals("") without trimming, so a field holding only
                // spaces counts as filled.
                if (yearEdit.getText().toString().equals("") && nameEdit.getText().toString().equals("") && detailEdit.getText().toString().equals(""));
                else{
                    // Each empty field in a kept row becomes "-" so all three lists grow together
                    // and stay aligned. For example, year "2020", title "" and detail "App" adds
                    // "2020", "-" and "App".
                    if (!yearEdit.getText().toString().equals("")) {
                        projectYearList.add(yearEdit.getText().toString());
                    } else {
                        projectYearList.add("-");
                    }
                    if (!nameEdit.getText().toString().equals("")) {
                        projectTitleList.add(nameEdit.getText().toString());
                    } else {
                        projectTitleList.add("-");
                    }
                    if (!detailEdit.getText().toString().equals("")) {
                        projectDetailList.add(detailEdit.getText().toString());
                    } else {
                        projectDetailList.add("-");
                    }
                }
            }
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(LAST_ACTIVITY_EXTRA_PROJECT_YEAR, projectYearList);
        data.putStringArrayListExtra(LAST_ACTIVITY_EXTRA_PROJECT_DETAIL, projectDetailList);
        data.putStringArrayListExtra(LAST_ACTIVITY_EXTRA_PROJECT_TITLE, projectTitleList);
        // -1 stands for "no ID". The ID is echoed only when the caller supplied one.
        int id = act.getIntent().getIntExtra(LAST_ACTIVITY_EXTRA_ID, -1);

        if (id != -1) {
            data.putExtra(LAST_ACTIVITY_EXTRA_ID, id);
        }

        act.setResult(RESULT_OK, data);
        act.finish();
    }

    /**
     * Adds one empty row at the end. Inflating with no parent and attachToRoot false returns the
     * row itself, which is then added to the list layout.
     */
    public static void addProjectView(ProjectActivity act) {
        View projectView = act.getLayoutInflater().inflate(R.layout.project_add, null,false);
        ImageView removeImageView = projectView.findViewById(R.id.image_remove_project);
        // The lambda captures this row's own view, so each remove icon deletes only its row.
        removeImageView.setOnClickListener(v -> act.projectListLayout.removeView(projectView));
        act.projectListLayout.addView(projectView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project);
        projectListLayout = findViewById(R.id.layout_list_project);
        addProjectButton = findViewById(R.id.button_add_project);
        saveProjectButton = findViewById(R.id.button_save_project);
        closeImageView = findViewById(R.id.cancle_project);

        projectTitles = new ArrayList<>();
        projectYears = new ArrayList<>();
        projectDetails = new ArrayList<>();

        Intent intent = getIntent();
        if (intent.hasExtra(LAST_ACTIVITY_EXTRA_ID)) {
            setTitle("Edit Note");

            projectYears = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_PROJECT_YEAR);
            projectTitles = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_PROJECT_TITLE);
            projectDetails =  intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_PROJECT_DETAIL);

            // Rows are built only when all three lists are present. If any is missing the screen
            // opens with no rows.
            if (projectYears != null && projectTitles != null && projectDetails != null) {
                // Loops over the detail list's size and indexes the other two lists at the same
                // position, which relies on the equal lengths saveProjects produces.
                for (int i = 0; i < projectDetails.size(); i++) {
                    String projectDetail = projectDetails.get(i);
                    String projectTitle = projectTitles.get(i);
                    String projectYear = projectYears.get(i);

                    View projectView = getLayoutInflater().inflate(R.layout.project_add, null, false);
                    EditText yearEdit = projectView.findViewById(R.id.edit_project_year_add);
                    EditText nameEdit = projectView.findViewById(R.id.edit_project_title_name_add);
                    EditText detailEdit = projectView.findViewById(R.id.edit_project_detail);
                    ImageView removeImageView = projectView.findViewById(R.id.image_remove_project);

                    yearEdit.setText(projectYear);
                    nameEdit.setText(projectTitle);
                    detailEdit.setText(projectDetail);
                    // Same per-row removal as addProjectView, so loaded and newly added rows
                    // behave alike.
                    removeImageView.setOnClickListener(v ->
                                projectListLayout.removeView(projectView));
                    projectListLayout.addView(projectView);
                }
            }
        }

        saveProjectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveProjects(ProjectActivity.this);
            }
        });
        addProjectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addProjectView(ProjectActivity.this);
            }
        });
        // Uses the default back handling, which sets no result in this class, so closing discards
        // the edits.
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectActivity.this.onBackPressed();
            }
        });

    }
}
