/*
 * Robolectric tests that drive the CV editor as a user would, starting from a fresh database whose
 * home list holds one demo note. Each screen is built from the intent its starter passed to
 * startActivityForResult (next), and a finished screen's result is handed back to its starter
 * (giveBack). So every step runs click, next, fill in, save, giveBack in that order. Saves finish
 * off the main thread, so results are read from the home list's adapter after waiting on the main
 * looper.
 */
package obrolin.com.cvbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import obrolin.com.cvbuilder.entity.Note;
import obrolin.com.cvbuilder.userdatacollection.PersonalInfo;
import obrolin.com.cvbuilder.userdatacollection.SkillActivity;

@RunWith(RobolectricTestRunner.class)
public class AddEditNoteActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        main = AppDriver.start();
    }

    @Test
    public void addStoresWhatTheSectionScreensReturn() {
        main.findViewById(R.id.button_add_note).performClick();
        AddEditNoteActivity editor = next(main, AddEditNoteActivity.class);

        editor.findViewById(R.id.button_personal_info).performClick();
        PersonalInfo personal = next(editor, PersonalInfo.class);
        personal.nameField.setText("Ann Lee");
        personal.emailField.setText("ann@example.com");
        personal.saveButton.performClick();
        giveBack(editor, personal);

        editor.findViewById(R.id.button_skill).performClick();
        SkillActivity skills = next(editor, SkillActivity.class);
        addSkill(skills, "Java", 4);
        addSkill(skills, "SQL", 2);
        skills.buttonSave.performClick();
        giveBack(editor, skills);

        editor.findViewById(R.id.button_save_note).performClick();
        giveBack(main, editor);

        // The demo note stays at index 0 and the new note follows at index 1; the wait is needed
        // because the insert completes on another thread.
        AppDriver.waitFor(() -> notes().size() == 2);
        Note note = notes().get(1);
        assertEquals("Ann Lee", note.getName());
        assertEquals("ann@example.com", note.getEmail());
        // Personal fields left blank come back as empty strings. A section never opened differs by
        // field: objective stays null, while the education year list is empty, not null.
        assertEquals("", note.getPhone());
        assertEquals("", note.getImagePath());
        assertEquals(Arrays.asList("Java", "SQL"), note.getSkills());
        // Ratings are kept as strings of each seek bar's progress, in the order the rows were
        // added: Java at 4, then SQL at 2.
        assertEquals(Arrays.asList("4", "2"), note.getSkillSeekBar());
        assertNull(note.getObjective());
        assertEquals(Collections.emptyList(), note.getEducationYear());
        TextView name = AppDriver.row(main, 1).findViewById(R.id.text_name);
        assertEquals("Ann Lee", name.getText().toString());
    }

    @Test
    public void editUpdatesTheSameRowAndKeepsTheOtherFields() throws Exception {
        Note before = notes().get(0);
        AppDriver.clickRow(main, 0, R.id.edit_cv);
        AddEditNoteActivity editor = next(main, AddEditNoteActivity.class);

        editor.findViewById(R.id.button_personal_info).performClick();
        PersonalInfo personal = next(editor, PersonalInfo.class);
        assertEquals(before.getName(), personal.nameField.getText().toString());
        personal.phoneField.setText("555 0101");
        personal.saveButton.performClick();
        giveBack(editor, personal);

        editor.findViewById(R.id.button_save_note).performClick();
        giveBack(main, editor);

        // The update lands asynchronously, so the new phone number on row 0 signals that it has
        // been applied.
        AppDriver.waitFor(() -> "555 0101".equals(notes().get(0).getPhone()));
        Note after = notes().get(0);
        assertEquals(1, notes().size());
        // One row with an unchanged id means the edit replaced the note in place rather than
        // inserting a second one.
        assertEquals(before.getId(), after.getId());
        // Every instance field except phone must match the snapshot taken before editing, so a
        // field the editor dropped or reset fails with that field's name as the message.
        for (Field field : Note.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("phone")) {
                assertEquals(field.getName(), field.get(before), field.get(after));
            }
        }
    }

    @Test
    public void backFromTheEditorStoresNothing() {
        main.findViewById(R.id.button_add_note).performClick();
        AddEditNoteActivity editor = next(main, AddEditNoteActivity.class);
        // Leaving before any section is opened must not create a note: a toast is shown, and after
        // the looper drains the list still holds only the demo note.
        editor.onBackPressed();
        giveBack(main, editor);

        assertEquals("No data collected to create CV", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notes().size());
    }

    @Test
    public void interstitialIsShownAfterFiveSectionReturnsAndThenCleared() {
        main.findViewById(R.id.button_add_note).performClick();
        AddEditNoteActivity editor = next(main, AddEditNoteActivity.class);

        // Six section round trips: the interstitial is still present before each click, the sixth
        // included, and is null only after the sixth result comes back.
        for (int i = 1; i <= 6; i++) {
            assertNotNull(editor.interstitialAd);
            editor.findViewById(R.id.button_objective).performClick();
            Intent section = shadowOf(editor).getNextStartedActivityForResult().intent;
            // A cancelled result with no data, as when a section is left without saving, which is
            // why the collected values stay empty.
            shadowOf(editor).receiveResult(section, Activity.RESULT_CANCELED, null);
        }
        assertNull(editor.interstitialAd);
        assertTrue(editor.values.isEmpty());
    }

    private List<Note> notes() {
        return AppDriver.notes(main);
    }

    private static void addSkill(SkillActivity screen, String skill, int rating) {
        screen.buttonAdd.performClick();
        // Each add click appends a row, so the list's last child is the row just created, and it
        // gets this skill and rating.
        View row = screen.layoutList.getChildAt(screen.layoutList.getChildCount() - 1);
        ((EditText) row.findViewById(R.id.edit_skill_add)).setText(skill);
        ((SeekBar) row.findViewById(R.id.seekbar_skills)).setProgress(rating);
    }

    /** Starts, as the system would, the screen that the caller asked for with startActivityForResult. */
    private static <T extends Activity> T next(Activity caller, Class<T> screen) {
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void giveBack(Activity caller, Activity finished) {
        // The screen must have called finish. Its own starting intent serves as the request intent
        // that Robolectric matches against the caller's pending request.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(),
                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
