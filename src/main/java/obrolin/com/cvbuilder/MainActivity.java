/*
 * Shows the saved CVs in a list and lets the user create, view, edit, delete or rate them from it.
 * onCreate wires the buttons and the list, then observes the view model's notes so each change in
 * storage redraws the list through the adapter. Create and edit start the editor for a result
 * under request code 1 or 2. sendDataToIntent flattens a Note into extras for the editor and the
 * viewer, and onActivityResult reads the same keys back to rebuild a Note, inserting it after an
 * add or updating it by id after an edit. Below Android 11 both paths first need the storage
 * permissions that hasStoragePermission checks.
 */
package obrolin.com.cvbuilder;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import obrolin.com.cvbuilder.Setting.SettingFirst;
import obrolin.com.cvbuilder.ViewModel.NoteViewModel;
import obrolin.com.cvbuilder.adapter.NoteAdapter;
import obrolin.com.cvbuilder.entity.Note;

/**
 * Owns the view model that all list, insert, update and delete traffic goes through, and keeps no
 * copy of the notes itself; the adapter holds whatever list the view model last emitted.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before any click or result can arrive, so the listeners and
     * onActivityResult can use it without checks.
     */
    public NoteViewModel noteViewModel;
    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against them to
     * choose between inserting a new note and updating an existing one.
     */
    public static final int ADD_NOTE_REQUEST = 1;
    public static final int EDIT_NOTE_REQUEST = 2;
    /**
     * Icon that opens SettingFirst; kept as a field but only used inside onCreate.
     */
    public ImageView settingPageView;

    /**
     * Builds the screen in a fixed order: layout first so findViewById works, then buttons,
     * permission request, list, view model observation and item callbacks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        //Ads section
        MobileAds.initialize(this, initializationStatus -> {
        });
        // Tapping this opens the editor in add mode, whose result comes back under
        // ADD_NOTE_REQUEST.
        Button addNoteButton = findViewById(R.id.button_add_note);

        Button rateButton = findViewById(R.id.button_rate);

        // Tries the store app's market scheme first; when no installed app handles it,
        // startActivity throws ActivityNotFoundException and the same details page is opened as a
        // web address instead.
        rateButton.setOnClickListener(view -> {
            try {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });
        settingPageView = findViewById(R.id.setting_page);
        // The permission is only requested on versions where hasStoragePermission actually checks
        // it, since from Android 11 that method returns true without asking. Request code 0 is
        // apart from the add and edit codes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }

        settingPageView.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, SettingFirst.class);
            startActivity(intent);
        });

        // Without permission the editor is not opened; the snackbar's action takes the user to
        // this app's system settings page to grant it by hand.
        addNoteButton.setOnClickListener(view -> {
            if (hasStoragePermission()) {
                startActivityForResult(new Intent(this, AddEditNoteActivity.class), ADD_NOTE_REQUEST);
            } else {

                Snackbar.make(findViewById(android.R.id.content), "Permission required", BaseTransientBottomBar.LENGTH_LONG).setAction("Give Permission", view1 -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Builds a "package:" URI with this app's package name, which the settings
                    // screen needs to show this app's details rather than a general list.
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);

                }).setActionTextColor(getResources().getColor(android.R.color.holo_red_light)).show();
            }
        });

        // The list shows one row per saved Note, top to bottom in the order the view model emits
        // them.
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Declares that the list's own size does not depend on its contents, so adapter updates do
        // not force a relayout of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        // Keeps the list from taking part in nested scrolling with a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        final NoteAdapter adapter = new NoteAdapter();
        recyclerView.setAdapter(adapter);

        // Scoped to this activity, so the same view model, and its notes, survive rotation and
        // other configuration changes.
        noteViewModel = new ViewModelProvider(this).get(NoteViewModel.class);
        // Each list emitted while the activity is started or resumed is handed to the adapter's
        // submitList; the observer is tied to this activity's lifecycle and removed with it.
        noteViewModel.getAllNotes().observe(this, adapter::submitList);

        adapter.setOnItemClickListener(new NoteAdapter.OnItemClickListener() {
            @Override
            public void onCVItemClick(Note note) {
                // Blocks viewing only when both name and email are null; a note with either one
                // set opens the CV page.
                if (note.getName() == null && note.getEmail() == null) {
                    Snackbar.make(findViewById(android.R.id.content), "Name and email field required", BaseTransientBottomBar.LENGTH_LONG).show();
                } else {

                    // The CV page receives the same extras as the editor, so its keys must match
                    // those in sendDataToIntent.
                    Intent intent = new Intent(MainActivity.this, CVPageActivity.class);

                    sendDataToIntent(intent, note);

                    startActivity(intent);
                }
            }

            @Override
            public void onDeleteCVClick(int position) {
                View contentView = findViewById(android.R.id.content);
                // The note at the first row is treated as a demo and cannot be deleted from here;
                // the snackbar's ok action does nothing but close it.
                if (position == 0) {
                    Snackbar.make(contentView, "It's demo CV...", BaseTransientBottomBar.LENGTH_LONG).setAction("ok", view -> {
                    }).setActionTextColor(getResources().getColor(android.R.color.holo_red_light)).show();
                } else {
                    Snackbar.make(contentView, "Do you want to delete you cv?(No backup)", BaseTransientBottomBar.LENGTH_LONG)
                            .setAction("YES", view -> {
                                // The note is looked up when YES is tapped, not when the snackbar
                                // appears, so it is whichever note sits at that row at that
                                // moment. Once the view model removes it, the observer above
                                // refreshes the list.
                                noteViewModel.delete(adapter.getNoteAt(position));
                                Toast.makeText(MainActivity.this, "CV deleted", Toast.LENGTH_SHORT).show();
                            })
                            .setActionTextColor(getResources().getColor(
                                    android.R.color.holo_red_light
                            )).show();
                }
            }

            @Override
            public void onEditCVClick(Note note) {
                // Same permission gate and settings shortcut as the add button, but the editor is
                // opened with the note's data and its result comes back under EDIT_NOTE_REQUEST.
                if (hasStoragePermission()) {
                    Intent intent = new Intent(MainActivity.this, AddEditNoteActivity.class);

                    // The id is sent along here and must come back in the result, since
                    // onActivityResult needs it to know which record to update.
                    sendDataToIntent(intent, note);

                    startActivityForResult(intent, EDIT_NOTE_REQUEST);
                } else {
                    Snackbar.make(findViewById(android.R.id.content), "Permission required", BaseTransientBottomBar.LENGTH_LONG).setAction("Give Permission", view -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);

                    }).setActionTextColor(getResources().getColor(android.R.color.holo_red_light)).show();

                }
            }
        });
    }

    /**
     * Copies every field of the note into the intent as one extra each: plain strings with
     * putExtra, list sections with putStringArrayListExtra so the receiver can read them back with
     * getStringArrayListExtra.
     */
    public void sendDataToIntent(Intent intent, Note note) {
        // Every key here must match, character for character, the key read back in
        // onActivityResult and in the receiving activities. Some keys have no dot before EXTRA,
        // such as "obrolin.com.cvbuilderEXTRA_DESIGNATION". Adding a dot on one side only
        // would make that field arrive as null.
        intent.putExtra("obrolin.com.cvbuilder.EXTRA_ID", note.getId());
        intent.putExtra("obrolin.com.cvbuilder.EXTRA_NAME", note.getName());
        intent.putExtra("obrolin.com.cvbuilderEXTRA_DESIGNATION", note.getDesignation());
        intent.putExtra("obrolin.com.cvbuilder.EXTRA_ADDRESS", note.getAddress());
        intent.putExtra("obrolin.com.cvbuilder.EXTRA_email", note.getEmail());
        intent.putExtra("obrolin.com.cvbuilder.EXTRA_phone", note.getPhone());
        intent.putExtra("obrolin.com.cvbuilder.EXTRA_dateOfBirth", note.getDateOfBirth());
        // The key says materialStatus while the value is the marital status; readers must use this
        // exact spelling.
        intent.putExtra("obrolin.com.cvbuilder.EXTRA_materialStatus", note.getMaritalStatus());
        intent.putExtra("obrolin.com.cvbuilder.EXTRA_nationality", note.getNationality());
        intent.putExtra("obrolin.com.cvbuilder.EXTRA_webSite", note.getWebSite());
        intent.putExtra("obrolin.com.cvbuilder.EXTRA_linkedIn", note.getLinkedIn());
        intent.putExtra("obrolin.com.cvbuilder.EXTRA_facebook", note.getFacebook());
        intent.putExtra("obrolin.com.cvbuilder.EXTRA_twitter", note.getTwitter());
        intent.putExtra("obrolin.com.cvbuilder.EXTRA_github", note.getGithub());
        intent.putStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_educationCourseOrDegree", note.getEducationCourseOrDegree());
        intent.putStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_educationSchoolName", note.getEducationSchoolName());
        intent.putStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_educationScore", note.getEducationGrade());
        intent.putStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_educationYear", note.getEducationYear());
        intent.putStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_experienceCompanyName", note.getExperienceCompanyName());
        intent.putStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_experienceJobTitle", note.getExperienceJobTitle());
        intent.putStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_experienceDate", note.getExperienceDate());
        intent.putStringArrayListExtra("obrolin.com.cvbuilderEXTRA_experienceDetail", note.getExperienceDetail());
        intent.putStringArrayListExtra("obrolin.com.cvbuilderEXTRA_skills", note.getSkills());
        intent.putExtra("obrolin.com.cvbuilderEXTRA_objective", note.getObjective());
        intent.putStringArrayListExtra("obrolin.com.cvbuilderEXTRA_interest", note.getInterest());
        intent.putStringArrayListExtra("obrolin.com.cvbuilderEXTRA_activities", note.getActivities());
        intent.putStringArrayListExtra("obrolin.com.cvbuilderEXTRA_projectTitle", note.getProjectTitle());
        intent.putStringArrayListExtra("obrolin.com.cvbuilderEXTRA_projectDescription", note.getProjectDescription());
        intent.putStringArrayListExtra("obrolin.com.cvbuilderEXTRA_projectDate", note.getProjectDate());
        intent.putStringArrayListExtra("obrolin.com.cvbuilderEXTRA_achievement", note.getAchievementOrAwards());
        intent.putStringArrayListExtra("obrolin.com.cvbuilderEXTRA_Languages", note.getLanguages());
        intent.putStringArrayListExtra("obrolin.com.cvbuilderEXTRA_CERTIFICATION", note.getCertification());
        intent.putStringArrayListExtra("obrolin.com.cvbuilderEXTRA_PUBLICATION_TITLE", note.getPublicationTitle());
        intent.putStringArrayListExtra("obrolin.com.cvbuilderEXTRA_PUBLICATION_DETAIL", note.getPublicationDetail());
        // This key uses an underscore between the package and EXTRA, unlike both the dotted keys
        // and the run-together ones, and must be read back with the same underscore.
        intent.putStringArrayListExtra("obrolin.com.cvbuilder_EXTRA_skills_seekbar", note.getSkillSeekBar());
        // Only the image path string is passed, not the image itself.
        intent.putExtra("obrolin.com.cvbuilderEXTRA_IMAGE_PATH", note.getImagePath());
    }

    /**
     * Rebuilds a Note from the editor's result extras, inserting it for an add or updating by id
     * for an edit; any other outcome shows a toast and changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request code and RESULT_OK must match; a cancelled editor falls through to the
        // final else branch.
        if (requestCode == ADD_NOTE_REQUEST && resultCode == Activity.RESULT_OK) {
            // Each key is the same as in sendDataToIntent; a missing string extra reads as null
            // and is stored as null in the note.
            String name = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_NAME");
            String address = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_ADDRESS");
            String email = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_email");
            String phone = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_phone");
            String dateOfBirth = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_dateOfBirth");
            String maritalStatus = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_materialStatus");
            String nationality = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_nationality");
            String webSite = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_webSite");
            String linkedIn = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_linkedIn");
            String facebook = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_facebook");
            String twitter = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_twitter");
            String github = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_github");
            ArrayList<String> educationCourseOrDegree = data.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_educationCourseOrDegree");
            ArrayList<String> educationSchoolName = data.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_educationSchoolName");
            ArrayList<String> educationScore = data.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_educationScore");
            ArrayList<String> educationYear = data.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_educationYear");
            ArrayList<String> experienceCompanyName = data.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_experienceCompanyName");
            ArrayList<String> experienceJobTitle = data.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_experienceJobTitle");
            ArrayList<String> experienceDate = data.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_experienceDate");
            ArrayList<String> experienceDetail = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_experienceDetail");
            ArrayList<String> skills = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_skills");
            String objective = data.getStringExtra("obrolin.com.cvbuilderEXTRA_objective");
            ArrayList<String> interest = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_interest");
            ArrayList<String> activities = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_activities");
            ArrayList<String> projectTitle = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_projectTitle");
            ArrayList<String> projectDescription = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_projectDescription");
            ArrayList<String> projectDate = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_projectDate");
            ArrayList<String> achievementOrAwards = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_achievement");
            ArrayList<String> languages = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_Languages");
            ArrayList<String> publicationTitle = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_PUBLICATION_TITLE");
            ArrayList<String> publicationDetail = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_PUBLICATION_DETAIL");
            String imagePath = data.getStringExtra("obrolin.com.cvbuilderEXTRA_IMAGE_PATH");
            ArrayList<String> certification = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_CERTIFICATION");
            ArrayList<String> skillSeekBar = data.getStringArrayListExtra("obrolin.com.cvbuilder_EXTRA_skills_seekbar");
            String designation = data.getStringExtra("obrolin.com.cvbuilderEXTRA_DESIGNATION");
            // Writes the received image path to standard output.
            System.out.println("Path is: main: " + imagePath);
            // Arguments follow the Note constructor's parameter order, not the order the extras
            // were read in; for example designation is read last but passed second. Swapping two
            // same-typed arguments would still compile and silently store values in the wrong
            // fields.
            Note note = new Note(name, designation, address, email, phone, dateOfBirth, maritalStatus, nationality, webSite, linkedIn, facebook, twitter, github,
                    educationCourseOrDegree,
                    educationSchoolName,
                    educationScore, educationYear,
                    experienceCompanyName,
                    experienceJobTitle,
                    experienceDate,
                    experienceDetail,
                    skills, objective, projectTitle, projectDescription, projectDate, achievementOrAwards, languages, interest, activities, publicationTitle, publicationDetail, imagePath, certification, skillSeekBar);
            // Inserting through the view model changes the stored notes, and the observer set up
            // in onCreate then shows the new CV in the list.
            noteViewModel.insert(note);

            // Writes a trace line to standard output after the insert is requested.
            System.out.println("Entered here now");
        } else if (requestCode == EDIT_NOTE_REQUEST && resultCode == Activity.RESULT_OK) {
            // getIntExtra returns the default -1 when the result carries no id, for example if the
            // editor did not pass back the id sent in sendDataToIntent.
            int id = data.getIntExtra("obrolin.com.cvbuilder.EXTRA_ID", -1);

            // With no id there is no record to target, so the method stops before building a note
            // and nothing is updated.
            if (id == -1) {
                Toast.makeText(this, "Unable to update record", Toast.LENGTH_SHORT).show();
                return;
            }

            // Same reads as the add branch; the two branches differ only in the id check before
            // and the setId after.
            String name = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_NAME");
            String address = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_ADDRESS");
            String email = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_email");
            String phone = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_phone");
            String dateOfBirth = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_dateOfBirth");
            String maritalStatus = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_materialStatus");
            String nationality = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_nationality");
            String webSite = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_webSite");
            String linkedIn = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_linkedIn");
            String facebook = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_facebook");
            String twitter = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_twitter");
            String github = data.getStringExtra("obrolin.com.cvbuilder.EXTRA_github");
            ArrayList<String> educationCourseOrDegree = data.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_educationCourseOrDegree");
            ArrayList<String> educationSchoolName = data.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_educationSchoolName");
            ArrayList<String> educationScore = data.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_educationScore");
            ArrayList<String> educationYear = data.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_educationYear");
            ArrayList<String> experienceCompanyName = data.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_experienceCompanyName");
            ArrayList<String> experienceJobTitle = data.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_experienceJobTitle");
            ArrayList<String> experienceDate = data.getStringArrayListExtra("obrolin.com.cvbuilder.EXTRA_experienceDate");
            ArrayList<String> experienceDetail = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_experienceDetail");
            ArrayList<String> skills = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_skills");
            String objective = data.getStringExtra("obrolin.com.cvbuilderEXTRA_objective");
            ArrayList<String> interest = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_interest");
            ArrayList<String> activities = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_activities");
            ArrayList<String> projectTitle = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_projectTitle");
            ArrayList<String> projectDescription = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_projectDescription");
            ArrayList<String> projectDate = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_projectDate");
            ArrayList<String> achievementOrAwards = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_achievement");
            ArrayList<String> languages = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_Languages");
            ArrayList<String> publicationTitle = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_PUBLICATION_TITLE");
            ArrayList<String> publicationDetail = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_PUBLICATION_DETAIL");
            String imagePath = data.getStringExtra("obrolin.com.cvbuilderEXTRA_IMAGE_PATH");
            ArrayList<String> certification = data.getStringArrayListExtra("obrolin.com.cvbuilderEXTRA_CERTIFICATION");
            ArrayList<String> skillSeekBar = data.getStringArrayListExtra("obrolin.com.cvbuilder_EXTRA_skills_seekbar");
            String designation = data.getStringExtra("obrolin.com.cvbuilderEXTRA_DESIGNATION");
            // Writes the edited image path to standard output.
            System.out.println("Path is: main: " + imagePath);
            Note note = new Note(name, designation, address, email, phone, dateOfBirth, maritalStatus, nationality, webSite, linkedIn, facebook, twitter, github,
                    educationCourseOrDegree,
                    educationSchoolName,
                    educationScore, educationYear,
                    experienceCompanyName,
                    experienceJobTitle,
                    experienceDate,
                    experienceDetail,
                    skills, objective, projectTitle, projectDescription, projectDate, achievementOrAwards, languages, interest, activities, publicationTitle, publicationDetail, imagePath, certification, skillSeekBar);
            // The constructor takes no id, so the id read above is set afterwards; the note passed
            // to update then carries the same id that was sent out with the original.
            note.setId(id);
            noteViewModel.update(note);
        } else {
            // Reached for a cancelled add or edit, or any other request code, so this toast also
            // shows when the user just backs out of the editor.
            Toast.makeText(this, "No data collected to create CV", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Used to gate both opening the editor to add a CV and opening it to edit one.
     */
    public boolean hasStoragePermission() {
        // From Android 11 on, storage access is not gated by these runtime permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Writes a trace line to standard output on the Android 11 and later path.
            System.out.println("Entered heref");
            return true;
        }
        // Checks the permission state of this app; the application context gives the same answer
        // as the activity for its own permissions.
        int readPermission = ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both read and write must be granted; for example write granted but read denied returns
        // false and the caller shows the settings snackbar.
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED;
    }


}
