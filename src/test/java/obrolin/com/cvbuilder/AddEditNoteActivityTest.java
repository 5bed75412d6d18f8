package obrolin.com.cvbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import obrolin.com.cvbuilder.database.NoteDatabase;
import obrolin.com.cvbuilder.entity.Note;
import obrolin.com.cvbuilder.userdatacollection.PersonalInfo;
import obrolin.com.cvbuilder.userdatacollection.SkillActivity;

@RunWith(RobolectricTestRunner.class)
public class AddEditNoteActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CountConstant.resetCount();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> notes().size() == 1); // the demo CV
    }

    @After
    public void tearDown() {
        NoteDatabase.instance.close();
        NoteDatabase.instance = null;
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

        waitFor(() -> notes().size() == 2);
        Note note = notes().get(1);
        assertEquals("Ann Lee", note.getName());
        assertEquals("ann@example.com", note.getEmail());
        assertEquals("", note.getPhone());
        assertEquals("", note.getImagePath());
        assertEquals(Arrays.asList("Java", "SQL"), note.getSkills());
        assertEquals(Arrays.asList("4", "2"), note.getSkillSeekBar());
        assertNull(note.getObjective());
        assertEquals(Collections.emptyList(), note.getEducationYear());
        TextView name = row(1).findViewById(R.id.text_name);
        assertEquals("Ann Lee", name.getText().toString());
    }

    @Test
    public void editUpdatesTheSameRowAndKeepsTheOtherFields() throws Exception {
        Note before = notes().get(0);
        row(0).findViewById(R.id.edit_cv).performClick();
        AddEditNoteActivity editor = next(main, AddEditNoteActivity.class);

        editor.findViewById(R.id.button_personal_info).performClick();
        PersonalInfo personal = next(editor, PersonalInfo.class);
        assertEquals(before.getName(), personal.nameField.getText().toString());
        personal.phoneField.setText("555 0101");
        personal.saveButton.performClick();
        giveBack(editor, personal);

        editor.findViewById(R.id.button_save_note).performClick();
        giveBack(main, editor);

        waitFor(() -> "555 0101".equals(notes().get(0).getPhone()));
        Note after = notes().get(0);
        assertEquals(1, notes().size());
        assertEquals(before.getId(), after.getId());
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
        assertNotNull(editor.interstitialAd);

        for (int i = 1; i <= 6; i++) {
            assertNotNull(editor.interstitialAd);
            editor.findViewById(R.id.button_objective).performClick();
            Intent section = shadowOf(editor).getNextStartedActivityForResult().intent;
            shadowOf(editor).receiveResult(section, Activity.RESULT_CANCELED, null);
        }
        assertNull(editor.interstitialAd);
        assertTrue(editor.values.isEmpty());
    }

    private List<Note> notes() {
        List<Note> notes = main.noteViewModel.getAllNotes().getValue();
        return notes == null ? Collections.emptyList() : notes;
    }

    private View row(int position) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void addSkill(SkillActivity screen, String skill, int rating) {
        screen.buttonAdd.performClick();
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
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(),
                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
