/*
 * Opens the settings screen from the home screen before each test, then checks its back button,
 * the rate, share and other-apps intents, and the feedback form. The next helper takes the intent
 * the calling activity started last and checks that it targets the expected screen class. It then
 * builds that screen from the same intent, which is how each test follows navigation from one
 * screen to the next. Each click is followed at once by reading its intent, so the intents are
 * taken in the order they were started.
 */
package obrolin.com.cvbuilder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obrolin.com.cvbuilder.Setting.SettingFirst;
import obrolin.com.cvbuilder.Setting.SuggestUs;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SettingFirst settings;

    @Before
    public void openSettingsFromHome() {
        MainActivity main = AppDriver.start();
        main.findViewById(R.id.setting_page).performClick();
        // Follows the intent queued by the settings button on the home screen.
        settings = next(main, SettingFirst.class);
    }

    @Test
    public void backLeavesSettings() {
        settings.findViewById(R.id.settingBack).performClick();
        // isFinishing shows that the back button called finish.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rateShareAndOtherAppsStartTheirIntents() {
        settings.findViewById(R.id.RateUsAppLayout).performClick();
        // Each click queues one intent, read right after the click before the next one is made.
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=obrolin.com.cvbuilder", rate.getDataString());

        settings.findViewById(R.id.shareAppLayout).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // contains rather than equals, so the text around the store link can change without
        // failing the test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=obrolin.com.cvbuilder"));

        settings.findViewById(R.id.OtherAppLayout).performClick();
        Intent other = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("https://play.google.com/store/apps/dev?id=1234567890123456789", other.getDataString());
    }

    @Test
    public void feedbackSendsTheSubjectAndMessageToAMailApp() {
        settings.findViewById(R.id.reportAppLayout).performClick();
        // The feedback row opens SuggestUs, followed with the same class check as the settings
        // screen.
        SuggestUs suggest = next(settings, SuggestUs.class);
        ((EditText) suggest.findViewById(R.id.edit_text_subject)).setText("Templates");
        ((EditText) suggest.findViewById(R.id.edit_text_message)).setText("More colours, please");
        suggest.findViewById(R.id.button_send).performClick();

        Intent chooser = shadowOf(suggest).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // A bare mailto: URI, with the address given separately in EXTRA_EMAIL.
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"feedback@cvapp.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Templates", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("More colours, please", mail.getStringExtra(Intent.EXTRA_TEXT));

        suggest.findViewById(R.id.suggestBack).performClick();
        assertTrue(suggest.isFinishing());
    }

    private static <T extends Activity> T next(Activity caller, Class<T> screen) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup takes the built activity through its creation and resume steps, so its views and
        // click handlers are ready.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
