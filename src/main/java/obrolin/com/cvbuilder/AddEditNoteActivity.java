package obrolin.com.cvbuilder;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.util.ArrayList;

import app.listeners.AdDismissCallback;
import obrolin.com.cvbuilder.userdatacollection.AchievementActivity;
import obrolin.com.cvbuilder.userdatacollection.ActivitiesAll;
import obrolin.com.cvbuilder.userdatacollection.CertificationActivity;
import obrolin.com.cvbuilder.userdatacollection.EducationActivity;
import obrolin.com.cvbuilder.userdatacollection.ExperienceActivity;
import obrolin.com.cvbuilder.userdatacollection.InterestActivity;
import obrolin.com.cvbuilder.userdatacollection.LanguageActivity;
import obrolin.com.cvbuilder.userdatacollection.ObjectiveActivity;
import obrolin.com.cvbuilder.userdatacollection.PersonalInfo;
import obrolin.com.cvbuilder.userdatacollection.ProjectActivity;
import obrolin.com.cvbuilder.userdatacollection.PublicationActivity;
import obrolin.com.cvbuilder.userdatacollection.SkillActivity;

/**
 * The CV editor. MainActivity starts it with no extras to add a CV, or with every Note field
 * (sendDataToIntent) to edit one. Each button opens one section screen with the CV's current
 * values under that screen's own keys; a RESULT_OK from the screen replaces them, anything else
 * leaves them. Save hands every field back under MainActivity's keys (Constants), plus the id when
 * editing. Back or cancel hands back nothing.
 */
public class AddEditNoteActivity extends AppCompatActivity {
    /**
     * Test ad unit. The ad stand-in never contacts it.
     */
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    public static final int SECTION_REQUEST = 10;

    /**
     * Loaded in onCreate; AdDismissCallback sets it back to null once the ad is dismissed.
     */
    public InterstitialAd interstitialAd;
    /**
     * The CV's fields under MainActivity's keys.
     */
    public Bundle values = new Bundle();
    /**
     * The note's id when editing, -1 when adding.
     */
    public int id = -1;

    public static class AdHolder {
        public final AddEditNoteActivity activity;

        public AdHolder(AddEditNoteActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * One section screen: its button, its class, its own id key, whether its values are string
     * lists, and pairs of {MainActivity key, the screen's key}.
     */
    public static class Section {
        public final int buttonId;
        public final Class<?> screen;
        public final String idKey;
        public final boolean lists;
        public final String[][] keys;

        public Section(int buttonId, Class<?> screen, String idKey, boolean lists, String[][] keys) {
            this.buttonId = buttonId;
            this.screen = screen;
            this.idKey = idKey;
            this.lists = lists;
            this.keys = keys;
        }
    }

    // Education is paired by constant name: the pass-year row field goes through
    // LAST_ACTIVITY_EXTRA_EDUCATION_YEAR, and so on (EducationActivity crosses the key strings).
    public static final Section[] SECTIONS = {
            new Section(R.id.button_personal_info, PersonalInfo.class, PersonalInfo.LAST_ACTIVITY_EXTRA_ID, false, new String[][]{
                    {Constants.EXTRA_NAME, PersonalInfo.LAST_ACTIVITY_EXTRA_NAME},
                    {Constants.EXTRA_DESIGNATION, PersonalInfo.LAST_ACTIVITY_EXTRA_DESIGNATION},
                    {Constants.EXTRA_ADDRESS, PersonalInfo.LAST_ACTIVITY_EXTRA_ADDRESS},
                    {Constants.EXTRA_email, PersonalInfo.LAST_ACTIVITY_EXTRA_email},
                    {Constants.EXTRA_phone, PersonalInfo.LAST_ACTIVITY_EXTRA_phone},
                    {Constants.EXTRA_dateOfBirth, PersonalInfo.LAST_ACTIVITY_EXTRA_dateOfBirth},
                    {Constants.EXTRA_maritalStatus, PersonalInfo.LAST_ACTIVITY_EXTRA_maritalStatus},
                    {Constants.EXTRA_nationality, PersonalInfo.LAST_ACTIVITY_EXTRA_nationality},
                    {Constants.EXTRA_webSite, PersonalInfo.LAST_ACTIVITY_EXTRA_webSite},
                    {Constants.EXTRA_linkedIn, PersonalInfo.LAST_ACTIVITY_EXTRA_linkedIn},
                    {Constants.EXTRA_facebook, PersonalInfo.LAST_ACTIVITY_EXTRA_facebook},
                    {Constants.EXTRA_twitter, PersonalInfo.LAST_ACTIVITY_EXTRA_twitter},
                    {Constants.EXTRA_github, PersonalInfo.LAST_ACTIVITY_EXTRA_github},
                    {Constants.EXTRA_IMAGE_PATH, PersonalInfo.LAST_ACTIVITY_EXTRA_IMAGE}}),
            new Section(R.id.button_objective, ObjectiveActivity.class, ObjectiveActivity.LAST_ACTIVITY_EXTRA_ID, false, new String[][]{
                    {Constants.EXTRA_objective, ObjectiveActivity.LAST_ACTIVITY_EXTRA_OBJECTIVE}}),
            new Section(R.id.button_education, EducationActivity.class, EducationActivity.LAST_ACTIVITY_EXTRA_ID, true, new String[][]{
                    {Constants.EXTRA_educationYear, EducationActivity.LAST_ACTIVITY_EXTRA_EDUCATION_YEAR},
                    {Constants.EXTRA_educationScore, EducationActivity.LAST_ACTIVITY_EXTRA_EDUCATION_SCORE},
                    {Constants.EXTRA_educationSchoolName, EducationActivity.LAST_ACTIVITY_EXTRA_EDUCATION_SCHOOL},
                    {Constants.EXTRA_educationCourseOrDegree, EducationActivity.LAST_ACTIVITY_EXTRA_EDUCATION_DEGREE}}),
            new Section(R.id.button_experience, ExperienceActivity.class, ExperienceActivity.LAST_ACTIVITY_EXTRA_ID, true, new String[][]{
                    {Constants.EXTRA_experienceDate, ExperienceActivity.LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_YEAR},
                    {Constants.EXTRA_experienceCompanyName, ExperienceActivity.LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_NAME},
                    {Constants.EXTRA_experienceJobTitle, ExperienceActivity.LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_TITLE},
                    {Constants.EXTRA_experienceDetail, ExperienceActivity.LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_DETAIL}}),
            new Section(R.id.button_skill, SkillActivity.class, SkillActivity.LAST_ACTIVITY_EXTRA_ID, true, new String[][]{
                    {Constants.EXTRA_skills, SkillActivity.LAST_ACTIVITY_EXTRA_SKILL},
                    {Constants.EXTRA_skills_SeekBar, SkillActivity.LAST_ACTIVITY_EXTRA_SEEK}}),
            new Section(R.id.button_project, ProjectActivity.class, ProjectActivity.LAST_ACTIVITY_EXTRA_ID, true, new String[][]{
                    {Constants.EXTRA_projectDate, ProjectActivity.LAST_ACTIVITY_EXTRA_PROJECT_YEAR},
                    {Constants.EXTRA_projectTitle, ProjectActivity.LAST_ACTIVITY_EXTRA_PROJECT_TITLE},
                    {Constants.EXTRA_projectDescription, ProjectActivity.LAST_ACTIVITY_EXTRA_PROJECT_DETAIL}}),
            new Section(R.id.button_publication, PublicationActivity.class, PublicationActivity.LAST_ACTIVITY_EXTRA_ID, true, new String[][]{
                    {Constants.EXTRA_PUBLICATION_TITLE, PublicationActivity.LAST_ACTIVITY_EXTRA_PUBLICATION_TITLE},
                    {Constants.EXTRA_PUBLICATION_DETAIL, PublicationActivity.LAST_ACTIVITY_EXTRA_PUBLICATION_DETAIL}}),
            new Section(R.id.button_language, LanguageActivity.class, LanguageActivity.LAST_ACTIVITY_EXTRA_ID, true, new String[][]{
                    {Constants.EXTRA_LANGUAGE, LanguageActivity.LAST_ACTIVITY_EXTRA_LANGUAGE}}),
            new Section(R.id.button_interest, InterestActivity.class, InterestActivity.LAST_ACTIVITY_EXTRA_ID, true, new String[][]{
                    {Constants.EXTRA_interest, InterestActivity.LAST_ACTIVITY_EXTRA_INTEREST}}),
            new Section(R.id.button_certification, CertificationActivity.class, CertificationActivity.LAST_ACTIVITY_EXTRA_ID, true, new String[][]{
                    {Constants.EXTRA_CERTIFICATION, CertificationActivity.LAST_ACTIVITY_EXTRA_CERTIFICATION}}),
            new Section(R.id.button_achievement, AchievementActivity.class, AchievementActivity.LAST_ACTIVITY_EXTRA_ID, true, new String[][]{
                    {Constants.EXTRA_achievement, AchievementActivity.LAST_ACTIVITY_EXTRA_ACHIEVEMENT}}),
            new Section(R.id.button_activities, ActivitiesAll.class, ActivitiesAll.LAST_ACTIVITY_EXTRA_ID, true, new String[][]{
                    {Constants.EXTRA_activities, ActivitiesAll.LAST_ACTIVITY_EXTRA_ACTIVITIES}}),
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_note);

        Intent intent = getIntent();
        if (intent.hasExtra(Constants.EXTRA_ID)) {
            id = intent.getIntExtra(Constants.EXTRA_ID, -1);
            values.putAll(intent.getExtras());
            values.remove(Constants.EXTRA_ID);
        }

        for (int i = 0; i < SECTIONS.length; i++) {
            final int index = i;
            findViewById(SECTIONS[i].buttonId).setOnClickListener(view -> openSection(index));
        }
        findViewById(R.id.button_save_note).setOnClickListener(view -> saveNote());
        findViewById(R.id.button_cancel_note).setOnClickListener(view -> finish());

        InterstitialAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new AdDismissCallback(new AdHolder(AddEditNoteActivity.this)));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    /**
     * The id goes along in both modes (-1 when adding) because its presence is what makes a
     * screen fill in the values it is given.
     */
    public void openSection(int index) {
        Section section = SECTIONS[index];
        Intent intent = new Intent(this, section.screen);
        for (String[] key : section.keys) {
            if (section.lists) {
                ArrayList<String> list = values.getStringArrayList(key[0]);
                intent.putStringArrayListExtra(key[1], list != null ? list : new ArrayList<>());
            } else {
                intent.putExtra(key[1], values.getString(key[0]));
            }
        }
        intent.putExtra(section.idKey, id);
        startActivityForResult(intent, SECTION_REQUEST + index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = requestCode - SECTION_REQUEST;
        if (index < 0 || index >= SECTIONS.length) {
            return;
        }
        if (resultCode == RESULT_OK && data != null) {
            Section section = SECTIONS[index];
            for (String[] key : section.keys) {
                if (section.lists) {
                    values.putStringArrayList(key[0], data.getStringArrayListExtra(key[1]));
                } else {
                    values.putString(key[0], data.getStringExtra(key[1]));
                }
            }
        }
        // Back from a section screen: the first five returns show no ad, later ones show the
        // loaded interstitial, once.
        if (CountConstant.getCountUpdate() && interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    /**
     * MainActivity's update rewrites every column, so every field goes back, changed or not.
     * NoteAdapter compares name, e-mail and image path with equals, so those are never null.
     */
    public void saveNote() {
        Intent data = new Intent();
        for (Section section : SECTIONS) {
            for (String[] key : section.keys) {
                if (section.lists) {
                    data.putStringArrayListExtra(key[0], values.getStringArrayList(key[0]));
                } else {
                    data.putExtra(key[0], values.getString(key[0]));
                }
            }
        }
        for (String key : new String[]{Constants.EXTRA_NAME, Constants.EXTRA_email, Constants.EXTRA_IMAGE_PATH}) {
            if (values.getString(key) == null) {
                data.putExtra(key, "");
            }
        }
        if (id != -1) {
            data.putExtra(Constants.EXTRA_ID, id);
        }
        // The personal-info screen keeps the CV's saved photo when it is removed or replaced, so a
        // discarded change still finds it; it goes now that the change is saved.
        String oldImage = getIntent().getStringExtra(Constants.EXTRA_IMAGE_PATH);
        if (oldImage != null && !oldImage.equals("") && !oldImage.equals(values.getString(Constants.EXTRA_IMAGE_PATH))) {
            new File(oldImage).delete();
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
