/*
 * Builds the settings screen and wires each row to an outside action. The report row opens
 * SuggestUs. The other-apps and rate rows open Play Store pages through ACTION_VIEW intents. The
 * share row sends a plain-text store link through a chooser, and the back button leaves the
 * screen. Every handler is attached once in onCreate, after the layout is inflated, so each
 * looked-up id must exist in activity_setting_first; otherwise findViewById returns null and
 * setOnClickListener throws.
 */
package obrolin.com.cvbuilder.Setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import obrolin.com.cvbuilder.R;

public class SettingFirst extends AppCompatActivity {
    public RelativeLayout rateUsAppLayout,shareAppLayout,otherAppLayout,reportAppLayout;
    public Button backButton;
    public SwitchCompat switchCompat;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_first);
        backButton = findViewById(R.id.settingBack);
        shareAppLayout = findViewById(R.id.shareAppLayout);
        reportAppLayout = findViewById(R.id.reportAppLayout);
        rateUsAppLayout = findViewById(R.id.RateUsAppLayout);
        otherAppLayout = findViewById(R.id.OtherAppLayout);

        reportAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts SuggestUs on top of this screen; this activity stays on the back stack,
                // so going back from there returns here.
                Intent intent = new Intent(SettingFirst.this,SuggestUs.class);
                startActivity(intent);
                 
            }
        });

        otherAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //  Opening all apps published by the developer account
                try {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789");
                    // ACTION_VIEW with an https URI lets the system choose whichever installed app
                    // handles the link, the store app or a browser, to show the developer page.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }catch (ActivityNotFoundException exception){
                    Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        rateUsAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    //Opening Google Play store app if it exists
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    // The market scheme is resolved only by a store app; with none installed,
                    // startActivity throws ActivityNotFoundException and the catch opens the same
                    // listing over https. getPackageName() puts the installed package's own id
                    // into both URIs, so the link follows the app rather than a fixed string.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                } catch (ActivityNotFoundException e) {
                    // Falling back to the Play Store web page
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the activity's back handling, which finishes this screen and returns to the
                // one that launched it.
                onBackPressed();
            }
        });

        shareAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String shareText = "\nBuild your cv!!!!\u270C\uFE0F\u270C\uFE0F\u270C\uFE0F\n\n";
                    // The shared text is the greeting line followed by the web store link for this
                    // package and two line breaks, so the receiving app gets a plain URL it can
                    // make tappable.
                    shareText = shareText + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "\n\n";
                    intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    // createChooser shows the app picker on every tap instead of a remembered
                    // default; any exception from building or launching it is caught and the tap
                    // then does nothing.
                    startActivity(Intent.createChooser(intent, "Share Any Where"));
                } catch (Exception e) {
                    e.toString();
                }
            }

        });


    }



}
