package obrolin.com.cvbuilder.userdatacollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obrolin.com.cvbuilder.R;

@RunWith(RobolectricTestRunner.class)
public class ObjectiveActivityTest {

    @Test
    public void tappedPresetFillsTheFieldAndSaveReturnsIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ObjectiveActivity.class)
                .putExtra(ObjectiveActivity.LAST_ACTIVITY_EXTRA_ID, 3)
                .putExtra(ObjectiveActivity.LAST_ACTIVITY_EXTRA_OBJECTIVE, "Old objective");
        ObjectiveActivity activity = Robolectric.buildActivity(ObjectiveActivity.class, intent).setup().get();
        EditText field = activity.findViewById(R.id.edit_text_objective);
        assertEquals("Old objective", field.getText().toString());

        activity.findViewById(R.id.objectivetwo).performClick();
        assertEquals(activity.getString(R.string.objective2), field.getText().toString());
        activity.findViewById(R.id.save_btn_objective).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals(activity.getString(R.string.objective2),
                data.getStringExtra(ObjectiveActivity.LAST_ACTIVITY_EXTRA_OBJECTIVE));
        assertEquals(3, data.getIntExtra(ObjectiveActivity.LAST_ACTIVITY_EXTRA_ID, -1));
    }
}
