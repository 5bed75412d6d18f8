/*
 * Lets the user write a single objective, either by typing or by tapping one of five preset text
 * views, and returns it to the launching activity. Each preset replaces the whole field with a
 * string resource. When the id extra is present, the field starts with the passed objective. Save
 * returns the current text with RESULT_OK, cancel goes back, and the soft keyboard is hidden
 * whenever the field loses focus.
 */
package obrolin.com.cvbuilder.userdatacollection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import obrolin.com.cvbuilder.R;

public class ObjectiveActivity extends AppCompatActivity {

    public static final String LAST_ACTIVITY_EXTRA_OBJECTIVE =
            "obrolin.com.cvbuilder.EXTRA_OBJECTIVE";
    public static final String LAST_ACTIVITY_EXTRA_ID =
            "obrolin.com.cvbuilder.EXTRA_ID";

    public EditText objectiveText;
    public Button saveButton;
    public ImageView cancelImage;
    public TextView objectiveOne,objectiveTwo,objectiveThree,objectiveFour,objectiveFive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_objective);

        objectiveText = findViewById(R.id.edit_text_objective);
        saveButton = findViewById(R.id.save_btn_objective);
        cancelImage = findViewById(R.id.cancle_objective);

        objectiveOne=findViewById(R.id.objectiveone);
        objectiveTwo=findViewById(R.id.objectivetwo);
        objectiveThree=findViewById(R.id.objectivethree);
        objectiveFour=findViewById(R.id.objectivefour);
        objectiveFive=findViewById(R.id.objectivefive);

        // Each preset listener overwrites the field rather than appending to it, so the last tap
        // wins and any typed text is lost.
        objectiveOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                objectiveText.setText(R.string.objective);
            }
        });

        objectiveTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                objectiveText.setText(R.string.objective2);
            }
        });

        objectiveThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                objectiveText.setText(R.string.objective3);
            }
        });

        objectiveFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                objectiveText.setText(R.string.objective5);
            }
        });

        objectiveFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                objectiveText.setText(R.string.objective6);
            }
        });

        // Hides the soft keyboard once focus moves away from the field, using the field's own
        // window token.
        objectiveText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(ObjectiveActivity.this,v);
                }
            }
        });

        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // This runs after the preset listeners are set. In edit mode the passed text fills the
        // field, and a preset tap can still replace it later.
        Intent intent = getIntent();

        if (intent.hasExtra(LAST_ACTIVITY_EXTRA_ID)) {

            setTitle("Edit Note");
            objectiveText.setText(intent.getStringExtra(LAST_ACTIVITY_EXTRA_OBJECTIVE));

        }

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is returned as typed, even when empty; unlike the list screens, no
                // blank check happens here.
                String objective = objectiveText.getText().toString();

                Intent data = new Intent();
                data.putExtra(LAST_ACTIVITY_EXTRA_OBJECTIVE,objective);

                // The id is forwarded only when the launching intent supplied one other than -1.
                int id = getIntent().getIntExtra(LAST_ACTIVITY_EXTRA_ID,-1);
                if(id!=-1){
                    data.putExtra(LAST_ACTIVITY_EXTRA_ID,id);
                }

                setResult(RESULT_OK,data);
                finish();
            }
        });



    }

    /**
     * It is static, so it takes the activity explicitly. The view is needed only for its window
     * token, and flag 0 asks for no special hide behaviour.
     */
    public static void hideKeyboard(ObjectiveActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
