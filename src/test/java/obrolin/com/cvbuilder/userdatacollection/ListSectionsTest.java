/*
 * Runs the same two tests over ten list-editing screens, one run per row of sections(). A row
 * gives the screen class and the ids of its row container and its add, save, cancel and remove
 * controls. It also gives the extra keys, the view id inside a row for each key, and the values
 * saved for an added row where only the first field was typed. open() sends two incoming values
 * per key through SectionDriver. The tests then add, type, remove, save or cancel, and read the
 * result intent back. keys and views are aligned by index, so keys[k] is filled and saved from the
 * view views[k] in every row.
 */
package obrolin.com.cvbuilder.userdatacollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obrolin.com.cvbuilder.R;

/**
 * The ten list sections, opened through the CV editor while a saved CV is edited:
 * prefill, add, remove (both the prefilled rows' and the added rows' remover), save and cancel.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ListSectionsTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> sections() {
        // Each inner array is positional and must follow the constructor's parameter order; the
        // row name used in the test title is the class, from {0}.
        return Arrays.asList(new Object[][]{
                // class, container, add, save, cancel, remove icon, keys, row views (per key),
                // the saved values of an added row where only the first field was typed
                {SkillActivity.class, R.id.layout_list, R.id.button_add_skill, R.id.button_save_skill,
                        R.id.cancle_skill, R.id.image_remove,
                        new String[]{SkillActivity.LAST_ACTIVITY_EXTRA_SKILL, SkillActivity.LAST_ACTIVITY_EXTRA_SEEK},
                        new int[]{R.id.edit_skill_add, R.id.seekbar_skills}, new String[]{"new", "0"}},
                {PublicationActivity.class, R.id.layout_list_publication, R.id.button_add_publication,
                        R.id.button_save_publication, R.id.cancle_publication, R.id.image_remove_publication,
                        new String[]{PublicationActivity.LAST_ACTIVITY_EXTRA_PUBLICATION_TITLE,
                                PublicationActivity.LAST_ACTIVITY_EXTRA_PUBLICATION_DETAIL},
                        new int[]{R.id.edit_publication_title_add, R.id.edit_publication_detail_add},
                        new String[]{"new", "-"}},
                {ProjectActivity.class, R.id.layout_list_project, R.id.button_add_project,
                        R.id.button_save_project, R.id.cancle_project, R.id.image_remove_project,
                        new String[]{ProjectActivity.LAST_ACTIVITY_EXTRA_PROJECT_YEAR,
                                ProjectActivity.LAST_ACTIVITY_EXTRA_PROJECT_TITLE,
                                ProjectActivity.LAST_ACTIVITY_EXTRA_PROJECT_DETAIL},
                        new int[]{R.id.edit_project_year_add, R.id.edit_project_title_name_add, R.id.edit_project_detail},
                        new String[]{"new", "-", "-"}},
                {LanguageActivity.class, R.id.layout_list_language, R.id.button_add_language,
                        R.id.button_save_language, R.id.cancle_language, R.id.image_remove_language,
                        new String[]{LanguageActivity.LAST_ACTIVITY_EXTRA_LANGUAGE},
                        new int[]{R.id.edit_language_add}, new String[]{"new"}},
                {InterestActivity.class, R.id.layout_list_interest, R.id.button_add_interest,
                        R.id.button_save_interest, R.id.cancle_interest, R.id.image_remove_interest,
                        new String[]{InterestActivity.LAST_ACTIVITY_EXTRA_INTEREST},
                        new int[]{R.id.edit_interest_add}, new String[]{"new"}},
                {ExperienceActivity.class, R.id.layout_list_experience, R.id.button_add_experience,
                        R.id.button_save_experience, R.id.cancle_experience, R.id.image_remove_expereince,
                        new String[]{ExperienceActivity.LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_YEAR,
                                ExperienceActivity.LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_NAME,
                                ExperienceActivity.LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_TITLE,
                                ExperienceActivity.LAST_ACTIVITY_EXTRA_EXPERIENCE_COMPANY_DETAIL},
                        new int[]{R.id.edit_experience_year_add, R.id.edit_experience_company_name_add,
                                R.id.edit_expereince_title_name_add, R.id.edit_experience_detail},
                        new String[]{"new", "-", "-", "-"}},
                {EducationActivity.class, R.id.layout_list_education, R.id.button_add_education,
                        R.id.button_save_education, R.id.cancle_education, R.id.image_remove_education,
                        new String[]{EducationActivity.LAST_ACTIVITY_EXTRA_EDUCATION_YEAR,
                                EducationActivity.LAST_ACTIVITY_EXTRA_EDUCATION_SCORE,
                                EducationActivity.LAST_ACTIVITY_EXTRA_EDUCATION_SCHOOL,
                                EducationActivity.LAST_ACTIVITY_EXTRA_EDUCATION_DEGREE},
                        new int[]{R.id.edit_pass_year_name_add, R.id.edit_score_education_add,
                                R.id.edit_school_name_add, R.id.edit_degree_name_add},
                        new String[]{"new", "-", "-", "-"}},
                {CertificationActivity.class, R.id.layout_list_ahievement, R.id.button_add_certification,
                        R.id.button_save_certification, R.id.cancle_certification, R.id.image_remove_certificate,
                        new String[]{CertificationActivity.LAST_ACTIVITY_EXTRA_CERTIFICATION},
                        new int[]{R.id.edit_certificate_detail}, new String[]{"new"}},
                {AchievementActivity.class, R.id.layout_list_ahievement, R.id.button_add_achievement,
                        R.id.button_save_achievement, R.id.cancle_achievement, R.id.image_remove_award,
                        new String[]{AchievementActivity.LAST_ACTIVITY_EXTRA_ACHIEVEMENT},
                        new int[]{R.id.edit_award_detail}, new String[]{"new"}},
                {ActivitiesAll.class, R.id.layout_list_activities, R.id.button_add_activities,
                        R.id.button_save_activities, R.id.cancle_activities, R.id.image_remove_activities,
                        new String[]{ActivitiesAll.LAST_ACTIVITY_EXTRA_ACTIVITIES},
                        new int[]{R.id.edit_activities_add}, new String[]{"new"}},
        });
    }

    /**
     * Holds one field per parameter, set once by the constructor for the whole run.
     */
    private final Class<? extends Activity> section;
    private final int container, add, save, cancel, remove;
    private final String[] keys;
    private final int[] views;
    private final String[] addedRow;

    public ListSectionsTest(Class<? extends Activity> section, int container, int add, int save,
                            int cancel, int remove, String[] keys, int[] views, String[] addedRow) {
        this.section = section;
        this.container = container;
        this.add = add;
        this.save = save;
        this.cancel = cancel;
        this.remove = remove;
        this.keys = keys;
        this.views = views;
        this.addedRow = addedRow;
    }

    /** Incoming value of row r under key k: a number for the skill ratings, else text. */
    private String incoming(int k, int r) {
        // The skill seekbar gets r + 2, so row 0 is "2" and row 1 is "3", both unlike the 0 of an
        // unmoved added bar; every other view gets text such as "k1 row0" for k = 1, r = 0.
        return views[k] == R.id.seekbar_skills ? String.valueOf(r + 2) : "k" + k + " row" + r;
    }

    private Activity open() {
        Map<String, Object> values = new HashMap<>();
        for (int k = 0; k < keys.length; k++) {
            // Every key gets a mutable two-item list, and index r means the same row for every
            // key, so row 1 of all lists describes one entry.
            values.put(keys[k], new ArrayList<>(Arrays.asList(incoming(k, 0), incoming(k, 1))));
        }
        return SectionDriver.open(section, values);
    }

    private static String valueOf(View view) {
        // Seekbar progress is turned into a decimal string so that it compares the same way as
        // typed text.
        return view instanceof SeekBar ? String.valueOf(((SeekBar) view).getProgress())
                : ((EditText) view).getText().toString();
    }

    @Test
    public void prefillAddRemoveAndSaveReturnAlignedLists() {
        Activity activity = open();
        ViewGroup rows = activity.findViewById(container);
        // Two incoming values per key must build exactly two rows.
        assertEquals(2, rows.getChildCount());
        for (int k = 0; k < keys.length; k++) {
            // Only row 1 is checked here, since row 0 is removed later.
            assertEquals(incoming(k, 1), valueOf(rows.getChildAt(1).findViewById(views[k])));
        }

        // Each row's remove button shows the placeholder with its word, not the screen's close one.
        ImageView removeButton = rows.getChildAt(1).findViewById(remove);
        assertEquals(R.drawable.ic_remove, shadowOf(removeButton.getDrawable()).getCreatedFromResId());

        // After three adds the rows are: 0 and 1 prefilled, 2 typed "new", 3 and 4 empty. Removing
        // row 4 and then row 0 leaves prefilled row 1, the typed row and one empty row, three in
        // all.
        activity.findViewById(add).performClick();
        ((EditText) rows.getChildAt(2).findViewById(views[0])).setText("new");
        activity.findViewById(add).performClick(); // left empty: dropped on save
        activity.findViewById(add).performClick();
        rows.getChildAt(4).findViewById(remove).performClick(); // an added row's remover
        rows.getChildAt(0).findViewById(remove).performClick(); // a prefilled row's remover
        // The empty row still shows; it is only left out of the saved lists.
        assertEquals(3, rows.getChildCount());

        activity.findViewById(save).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        for (int k = 0; k < keys.length; k++) {
            // The surviving prefilled row comes first, then the typed row, whose untyped fields
            // save as addedRow, for example "-" for a publication detail or "0" for an unmoved
            // skill bar.
            List<String> expected = Arrays.asList(incoming(k, 1), addedRow[k]);
            assertEquals(keys[k], expected, data.getStringArrayListExtra(keys[k]));
        }
        // The note id given to the screen comes back under the EXTRA_ID key; the -1 default makes
        // a missing id fail.
        assertEquals(SectionDriver.NOTE_ID, data.getIntExtra("obrolin.com.cvbuilder.EXTRA_ID", -1));
    }

    @Test
    public void cancelReturnsNothing() {
        Activity activity = open();
        // Adding a row first checks that cancel returns nothing even after the list was changed.
        activity.findViewById(add).performClick();

        activity.findViewById(cancel).performClick();

        assertTrue(activity.isFinishing());
        // Cancel must leave the result canceled with no intent at all, so the caller receives no
        // lists.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
