/*
 * Lets the user edit a list of achievement strings shown as rows in a LinearLayout, each row an
 * inflated add_achievement view with a text field and a remove icon. If the launch intent has the
 * ID extra, onCreate builds one pre-filled row per string from the achievement extra, and the add
 * button appends a blank row. Save walks the rows in screen order and gathers the non-empty texts
 * into a list. It returns that list with RESULT_OK, plus the ID when one was passed in, then
 * finishes; cancel acts like the back button.
 */
package obrolin.com.cvbuilder.userdatacollection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.removeview.AchievementViewRemoverAlt;
import app.listeners.removeview.AchievementViewRemover;
import common.util.text.edit.EditTextHelper;

import java.util.ArrayList;
import java.util.List;

import obrolin.com.cvbuilder.R;

public class AchievementActivity extends AppCompatActivity {
    /**
     * The ID key is the same string in each screen in this package; its presence in the launch
     * intent is what turns on edit mode.
     */
    public static final String LAST_ACTIVITY_EXTRA_ID = "obrolin.com.cvbuilder.EXTRA_ID" ;
    public static final String LAST_ACTIVITY_EXTRA_ACHIEVEMENT = "obrolin.com.cvbuilder.EXTRA_ACHIEVEMENT" ;


    public List<String> achievements;

    public ImageView cancelButton;
    public LinearLayout container;
    public Button addButton;
    public Button saveButton;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement);
        container =findViewById(R.id.layout_list_ahievement);
        addButton = findViewById(R.id.button_add_achievement);
        saveButton =  findViewById(R.id.button_save_achievement);
        cancelButton=  findViewById(R.id.cancle_achievement);

        achievements = new ArrayList<>();
        Intent intent = getIntent();
        if (intent.hasExtra(LAST_ACTIVITY_EXTRA_ID)) {
            setTitle("Edit Note");
            // Replaces the empty list; getStringArrayListExtra yields null when the extra is
            // missing, which the check below guards against.
            achievements  = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_ACHIEVEMENT);
            if (achievements!=null) {
                for (int achieveIndex = 0; achieveIndex < achievements.size(); achieveIndex++) {
                    String achievement = achievements.get(achieveIndex);
                    // Inflated without a parent and not attached, so addView below is what puts
                    // the row on screen.
                    View rowView = getLayoutInflater().inflate(R.layout.add_achievement, null, false);
                    EditText awardEditText = rowView.findViewById(R.id.edit_award_detail);
                    ImageView removeImageView = rowView.findViewById(R.id.image_remove_award);
                    if (achievement != null) {
                        awardEditText.setText(achievement);
                    }
                    // Rows restored here get AchievementViewRemover, while rows made by
                    // addAchievementView get the Alt remover; both receive this activity and the
                    // row.
                    removeImageView.setOnClickListener(new AchievementViewRemover(this, rowView));
                    container.addView(rowView);
                }
            }
        }

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAchievements(AchievementActivity.this);
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAchievementView(AchievementActivity.this);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AchievementActivity.this.onBackPressed();
            }
        });
    }



    public static void saveAchievements(AchievementActivity activity) {
        List<String> achievements = new ArrayList<>();
        int childCount = activity.container.getChildCount();
        if (childCount > 0) {
            // Rows are read in container order, so the result keeps on-screen order; rows with
            // texts "Gold", "" and "Cup" yield ["Gold", "Cup"].
            for (int index = 0; index < activity.container.getChildCount(); index++) {
                View view = activity.container.getChildAt(index);
                EditText awardEditText = view.findViewById(R.id.edit_award_detail);
                if (!EditTextHelper.textEquals(awardEditText,"")) {
                    EditTextHelper.addTextToList(awardEditText,achievements);
                }
            }

        }
        Intent data = new Intent();
        // The cast holds because the list was created as an ArrayList above.
        data.putExtra(LAST_ACTIVITY_EXTRA_ACHIEVEMENT,(ArrayList<String>)achievements);

        // -1 marks a launch without an ID, in which case the result carries no ID extra.
        int id = activity.getIntent().getIntExtra(LAST_ACTIVITY_EXTRA_ID, -1);
        if (id != -1) {
            data.putExtra(LAST_ACTIVITY_EXTRA_ID, id);
        }
        // The result must be set before finish for the caller to receive it.
        activity.setResult(RESULT_OK, data);
        activity.finish();
    }

    public static void addAchievementView(AchievementActivity activity) {
        View rowView = activity.getLayoutInflater().inflate(R.layout.add_achievement, null, false);
        ImageView removeImageView = rowView.findViewById(R.id.image_remove_award);
        removeImageView.setOnClickListener(new AchievementViewRemoverAlt(activity,rowView));
        activity.container.addView(rowView);
    }
}
