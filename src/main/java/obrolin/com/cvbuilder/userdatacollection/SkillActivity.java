/*
 * Lets the user edit a list of skills, each a name with a level taken from a SeekBar, held as rows
 * inflated from skill_add inside layoutList. With an id extra, onCreate rebuilds one row per
 * incoming skill and restores each bar's progress from a parallel list of numeric strings. The add
 * button appends blank rows. Save reads the rows in order, keeps only those with a non-empty name,
 * and returns the names and progress values as two aligned string lists plus the same id as an OK
 * result before finishing.
 */
package obrolin.com.cvbuilder.userdatacollection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.removeview.SkillViewRemover;
import app.listeners.removeview.SkillViewRemoverAlt;

import java.util.ArrayList;
import java.util.List;

import obrolin.com.cvbuilder.R;

public class SkillActivity extends AppCompatActivity {

    /**
     * The id key is the same string as the publication screen's. The skill and seek keys carry the
     * parallel lists in both directions.
     */
    public static final String LAST_ACTIVITY_EXTRA_SKILL = "obrolin.com.cvbuilder.EXTRA_SKILL";
    public static final String LAST_ACTIVITY_EXTRA_ID = "obrolin.com.cvbuilder.EXTRA_ID";
    public static final String LAST_ACTIVITY_EXTRA_SEEK = "obrolin.com.cvbuilder.EXTRA_SEEKBAR";

    public LinearLayout layoutList;
    public Button buttonAdd;
    public Button buttonSave;
    public ImageView buttonCancel;
    /**
     * Replaced by the intent extras in edit mode, possibly with null. saveAndReturn builds its own
     * lists instead of reading these.
     */
    public List<String> skills;
    public List<String> seekValues;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill);

        layoutList = findViewById(R.id.layout_list);
        buttonAdd = findViewById(R.id.button_add_skill);
        buttonSave = findViewById(R.id.button_save_skill);
        buttonCancel = findViewById(R.id.cancle_skill);

        skills = new ArrayList<>();
        seekValues = new ArrayList<>();


        Intent intent = getIntent();
        // Only an intent carrying an id opens in edit mode and restores rows; otherwise the list
        // starts empty.
        if(intent.hasExtra(LAST_ACTIVITY_EXTRA_ID)){
            setTitle("Edit Note");
            skills = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_SKILL);
            seekValues = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_SEEK);

            if (skills != null) {
                for (int i=0;i<skills.size();i++){
                    String skill = skills.get(i);
                    // Skills and seek values are parallel lists matched by index. The seek list
                    // may be missing or shorter; a skill without a value keeps the bar at 0.
                    String progress = seekValues != null && i < seekValues.size() ? seekValues.get(i) : null;

                    final View view = getLayoutInflater().inflate(R.layout.skill_add, null, false);
                    EditText skillEditText = view.findViewById(R.id.edit_skill_add);
                    ImageView imageRemove = view.findViewById(R.id.image_remove);
                    SeekBar seekBar = view.findViewById(R.id.seekbar_skills);

                    if(skill != null)
                        skillEditText.setText(skill);
                    // Progress strings are the ones saveAndReturn writes with String.valueOf, so
                    // "70" parses back to 70 and sets the bar to that level.
                    if(progress != null)
                        seekBar.setProgress(Integer.parseInt(progress));

                    // Restored rows use SkillViewRemover, while rows added by the button use
                    // SkillViewRemoverAlt.
                    imageRemove.setOnClickListener(new SkillViewRemover(this,view));

                    layoutList.addView(view);
                }
            }
        }


        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndReturn(SkillActivity.this);

            }
        });

        buttonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEntryView(SkillActivity.this);
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Adds a blank row at the end of layoutList, whose SeekBar starts at its layout default.
     */
    public static void addEntryView(SkillActivity activity) {
        final View view = activity.getLayoutInflater().inflate(R.layout.skill_add, null, false);
        ImageView imageRemove = view.findViewById(R.id.image_remove);
        imageRemove.setOnClickListener(new SkillViewRemoverAlt(activity, view));

        activity.layoutList.addView(view);

    }

    /**
     * Example: rows ("Java", 80), ("", 50), ("SQL", 30) give skills [Java, SQL] and seekValues
     * ["80", "30"]; the unnamed row's level is dropped along with it.
     */
    public static void saveAndReturn(SkillActivity activity) {


        List<String> skills = new ArrayList<>();
        List<String> seekValues = new ArrayList<>();

        if (activity.layoutList.getChildCount() > 0) {
            for (int i = 0; i < activity.layoutList.getChildCount(); i++) {
                View view = activity.layoutList.getChildAt(i);
                EditText skillEditText =  view.findViewById(R.id.edit_skill_add);
                SeekBar seekBar = view.findViewById(R.id.seekbar_skills);
                // Progress is read for every row, but it is stored only when the name is
                // non-empty.
                int seekBarProgress = seekBar.getProgress();

                if (!skillEditText.getText().toString().equals("")) {

                    // Keep seek values paired with the skills that are saved
                    seekValues.add(String.valueOf(seekBarProgress));
                    skills.add(skillEditText.getText().toString());
                }
            }
        }

        System.out.println("SeekData: "+seekValues);
        Intent data = new Intent();

        // The casts hold because both lists were created as ArrayList above, which is the type
        // putExtra stores as a string array list.
        data.putExtra(LAST_ACTIVITY_EXTRA_SKILL, (ArrayList<String>) skills);
        data.putExtra(LAST_ACTIVITY_EXTRA_SEEK, (ArrayList<String>) seekValues);

        // -1 stands for no id, so only an id received at launch is echoed back to the caller.
        int id =activity.getIntent().getIntExtra(LAST_ACTIVITY_EXTRA_ID,-1);
        if(id != -1){
            data.putExtra(LAST_ACTIVITY_EXTRA_ID,id);
        }

        // The result must be set before finish for the caller to receive it.
        activity.setResult(Activity.RESULT_OK, data);


        activity.finish();
    }

}
