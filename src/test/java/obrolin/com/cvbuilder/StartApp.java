/*
 * Starts the app under Robolectric and prints how many CVs the home screen lists, then one name
 * and email line per row. It asserts nothing, so it passes whenever the start and the row lookups
 * succeed.
 */
package obrolin.com.cvbuilder;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (README): launches the app and prints what its home screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity main = AppDriver.start();
        System.out.println("CV Builder home screen: " + AppDriver.notes(main).size() + " CV(s)");
        for (int i = 0; i < AppDriver.notes(main).size(); i++) {
            View row = AppDriver.row(main, i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.text_name)).getText()
                    + " <" + ((TextView) row.findViewById(R.id.text_email)).getText() + ">");
        }
    }
}
