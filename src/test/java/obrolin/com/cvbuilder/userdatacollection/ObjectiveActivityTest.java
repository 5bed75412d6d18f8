/*
 * Opens the objective screen with a stored objective, taps the second preset, and checks that the
 * preset text replaces the field and is returned on save together with the note id.
 */
package obrolin.com.cvbuilder.userdatacollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import obrolin.com.cvbuilder.R;

@RunWith(RobolectricTestRunner.class)
public class ObjectiveActivityTest {

    @Test
    public void tappedPresetFillsTheFieldAndSaveReturnsIt() {
        ObjectiveActivity activity = SectionDriver.open(ObjectiveActivity.class,
                Collections.singletonMap(ObjectiveActivity.LAST_ACTIVITY_EXTRA_OBJECTIVE, "Old objective"));
        EditText field = activity.findViewById(R.id.edit_text_objective);
        // The stored objective fills the field before any preset is tapped.
        assertEquals("Old objective", field.getText().toString());

        activity.findViewById(R.id.objectivetwo).performClick();
        // The field must equal the preset exactly, so the tap replaces the old text instead of
        // adding to it.
        assertEquals(activity.getString(R.string.objective2), field.getText().toString());
        activity.findViewById(R.id.save_btn_objective).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals(activity.getString(R.string.objective2),
                data.getStringExtra(ObjectiveActivity.LAST_ACTIVITY_EXTRA_OBJECTIVE));
        // The -1 default makes a missing note id fail the check.
        assertEquals(SectionDriver.NOTE_ID, data.getIntExtra(ObjectiveActivity.LAST_ACTIVITY_EXTRA_ID, -1));
    }
}
