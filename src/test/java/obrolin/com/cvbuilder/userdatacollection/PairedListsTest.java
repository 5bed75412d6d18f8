/*
 * Opens the skills and publications screens with only one list of each pair and checks how the
 * rows are built. Rows come from the list that is present. The missing partner gives a default:
 * seekbar progress 0 for skills and empty text for publication details.
 */
package obrolin.com.cvbuilder.userdatacollection;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import obrolin.com.cvbuilder.R;

/** A saved CV whose skills have no ratings, or whose publications have no details. */
@RunWith(RobolectricTestRunner.class)
public class PairedListsTest {

    @Test
    public void aSavedListWithoutItsPairedListOpensWithEmptyPairedFields() {
        Map<String, Object> values = new HashMap<>();
        // No LAST_ACTIVITY_EXTRA_SEEK list is sent, so no skill has a rating.
        values.put(SkillActivity.LAST_ACTIVITY_EXTRA_SKILL, new ArrayList<>(Arrays.asList("Java", "SQL")));
        ViewGroup rows = SectionDriver.open(SkillActivity.class, values).findViewById(R.id.layout_list);
        assertEquals(2, rows.getChildCount());
        assertEquals("SQL", ((EditText) rows.getChildAt(1).findViewById(R.id.edit_skill_add)).getText().toString());
        // A skill with no rating shows the seekbar at progress 0.
        assertEquals(0, ((SeekBar) rows.getChildAt(1).findViewById(R.id.seekbar_skills)).getProgress());

        // The map is reused, so it is cleared to keep the skill list from reaching the publication
        // screen.
        values.clear();
        values.put(PublicationActivity.LAST_ACTIVITY_EXTRA_PUBLICATION_TITLE, new ArrayList<>(Arrays.asList("Paper")));
        rows = SectionDriver.open(PublicationActivity.class, values).findViewById(R.id.layout_list_publication);
        assertEquals(1, rows.getChildCount());
        assertEquals("Paper", ((EditText) rows.getChildAt(0).findViewById(R.id.edit_publication_title_add)).getText().toString());
        // The missing detail shows as empty text rather than being left out of the row.
        assertEquals("", ((EditText) rows.getChildAt(0).findViewById(R.id.edit_publication_detail_add)).getText().toString());
    }
}
