package obrolin.com.cvbuilder.userdatacollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Map;

import obrolin.com.cvbuilder.AddEditNoteActivity;
import obrolin.com.cvbuilder.Constants;

/** Opens a section screen the way the CV editor opens it while a saved CV is being edited. */
final class SectionDriver {
    static final int NOTE_ID = 5;

    private SectionDriver() {
    }

    /**
     * Starts the editor for a saved CV that holds these values (given under the screen's own keys,
     * handed to the editor under MainActivity's), taps the screen's button and starts the screen
     * with the intent the editor sent.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Class<T> screen, Map<String, Object> values) {
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddEditNoteActivity.class)
                .putExtra(Constants.EXTRA_ID, NOTE_ID);
        AddEditNoteActivity.Section section = null;
        for (AddEditNoteActivity.Section s : AddEditNoteActivity.SECTIONS) {
            if (s.screen == screen) {
                section = s;
            }
        }
        for (String[] key : section.keys) {
            Object value = values.get(key[1]);
            if (value instanceof String) {
                edit.putExtra(key[0], (String) value);
            } else if (value != null) {
                edit.putStringArrayListExtra(key[0], (ArrayList<String>) value);
            }
        }
        AddEditNoteActivity editor = Robolectric.buildActivity(AddEditNoteActivity.class, edit).setup().get();
        editor.findViewById(section.buttonId).performClick();
        Intent intent = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
