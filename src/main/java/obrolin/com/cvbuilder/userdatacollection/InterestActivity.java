/*
 * Edits a list of interests, one text row each, and returns the non-blank rows to the launching
 * activity as a single string list. When the id extra is present, onCreate rebuilds a row for each
 * saved interest. The add button appends an empty row, save collects rows in screen order, and the
 * cancel image goes back without setting a result here.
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

import app.listeners.removeview.InterestViewRemover;
import app.listeners.removeview.InterestViewRemoverAlt;
import common.util.text.edit.EditTextHelper;

import java.util.ArrayList;
import java.util.List;

import obrolin.com.cvbuilder.R;

public class InterestActivity extends AppCompatActivity {

    /**
     * This key is used both to receive saved interests in edit mode and to return the edited list.
     */
    public static final String LAST_ACTIVITY_EXTRA_INTEREST =
            "obrolin.com.cvbuilder.EXTRA_INTEREST";
    public static final String LAST_ACTIVITY_EXTRA_ID =
            "obrolin.com.cvbuilder.EXTRA_ID";

    public LinearLayout interestContainer;
    public Button addButton,saveButton;
    public ImageView cancelImage;
    public List<String> interests;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest);

        interestContainer = findViewById(R.id.layout_list_interest);
        addButton = findViewById(R.id.button_add_interest);
        saveButton = findViewById(R.id.button_save_interest);
        cancelImage = findViewById(R.id.cancle_interest);



        interests = new ArrayList<>();


        Intent intent = getIntent();

        // Edit mode depends only on the id extra; if the interest list is missing, the screen
        // stays empty.
        if (intent.hasExtra(LAST_ACTIVITY_EXTRA_ID)) {

            setTitle("Edit Note");
            interests = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_INTEREST);

            if(interests!=null){
                for(int i=0;i<interests.size();i++){

                    String interest = interests.get(i);
                    View view = getLayoutInflater().inflate(R.layout.interest_add,null,false);
                    EditText interestEditText = view.findViewById(R.id.edit_interest_add);
                    ImageView removeImageView = view.findViewById(R.id.image_remove_interest);

                    // A null element leaves its row blank instead of being passed to setText.
                    if(interest!=null){
                        interestEditText.setText(interest);
                    }

                    // Restored rows use InterestViewRemover, while rows from addInterestEntry use
                    // InterestViewRemoverAlt.
                    removeImageView.setOnClickListener(new InterestViewRemover(this,view));

                    interestContainer.addView(view);

                }

            }





        }

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveInterests(InterestActivity.this);

            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addInterestEntry(InterestActivity.this);

            }
        });


        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });



    }

    /**
     * Reads each row's text in container order. Unlike the experience screen, blank rows are
     * skipped with no placeholder, since a single list has no index alignment to keep; three rows
     * with the middle one blank give two entries.
     */
    public static void saveInterests(InterestActivity activity) {

        List<String> interestList = new ArrayList<>();

        if (activity.interestContainer.getChildCount() > 0) {
            for (int i = 0; i < activity.interestContainer.getChildCount(); i++) {
                View view = activity.interestContainer.getChildAt(i);

                EditText interestEditText = view.findViewById(R.id.edit_interest_add);

                if (!EditTextHelper.textEquals(interestEditText, "")) {

                    EditTextHelper.addTextToList(interestEditText, interestList);
                }




            }
        }

        Intent data = new Intent();

        // The cast is valid because interestList was created as an ArrayList above.
        data.putExtra(LAST_ACTIVITY_EXTRA_INTEREST, (ArrayList<String>) interestList);


        // -1 is the default for a missing extra, so the result carries an id only in edit mode.
        int id = activity.getIntent().getIntExtra(LAST_ACTIVITY_EXTRA_ID, -1);
        if (id != -1) {
            data.putExtra(LAST_ACTIVITY_EXTRA_ID, id);
        }

        // Setting RESULT_OK before finish delivers the list to the caller as the screen closes.
        activity.setResult(RESULT_OK, data);
        activity.finish();

    }


    /**
     * Adds an empty row at the bottom; if it is still blank at save time, saveInterests skips it.
     */
    public static void addInterestEntry(InterestActivity activity) {


        View view = activity.getLayoutInflater().inflate(R.layout.interest_add, null, false);
        ImageView removeImageView = view.findViewById(R.id.image_remove_interest);

        removeImageView.setOnClickListener(new InterestViewRemoverAlt(activity, view));
        activity.interestContainer.addView(view);

    }

}
