/*
 * Edits a list of languages, one text row each, and returns the non-blank rows to the launching
 * activity as one string list under a shared key. The id extra in the launching intent turns on
 * edit mode, where each passed language fills a new row. The add button appends rows, save reads
 * them in screen order and finishes with RESULT_OK, and the cancel image just goes back.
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

import app.listeners.removeview.LanguageViewRemover;
import app.listeners.removeview.LanguageViewRemoverAlt;
import common.util.text.edit.EditTextHelper;

import java.util.ArrayList;
import java.util.List;

import obrolin.com.cvbuilder.R;

public class LanguageActivity extends AppCompatActivity {

    /**
     * The caller supplies the saved languages under this key, and saveLanguages returns the edited
     * list under the same key.
     */
    public static final String LAST_ACTIVITY_EXTRA_LANGUAGE =
            "obrolin.com.cvbuilder.EXTRA_LANGUAGE";
    public static final String LAST_ACTIVITY_EXTRA_ID =
            "obrolin.com.cvbuilder.EXTRA_ID";

    public LinearLayout languageContainer;
    public Button addButton,saveButton;
    public ImageView cancelImage;
    public List<String> languages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        languageContainer = findViewById(R.id.layout_list_language);
        addButton = findViewById(R.id.button_add_language);
        saveButton = findViewById(R.id.button_save_language);
        cancelImage = findViewById(R.id.cancle_language);


        languages = new ArrayList<>();


        Intent intent = getIntent();

        // Without the id extra, the languages list stays the empty one created above and no rows
        // are built.
        if (intent.hasExtra(LAST_ACTIVITY_EXTRA_ID)) {

            setTitle("Edit Note");
            languages = intent.getStringArrayListExtra(LAST_ACTIVITY_EXTRA_LANGUAGE);

            if(languages!=null){
                // One row is inflated for each list entry, in list order, so the screen shows the
                // languages in the order they were passed.
                for(int i=0;i<languages.size();i++){

                    String language = languages.get(i);
                    View view = getLayoutInflater().inflate(R.layout.language_add,null,false);
                    EditText languageEditText = view.findViewById(R.id.edit_language_add);
                    ImageView removeImageView = view.findViewById(R.id.image_remove_language);

                    // Null entries produce a blank row instead of calling setText with null.
                    if(language!=null){
                        languageEditText.setText(language);
                    }

                    // Restored rows get LanguageViewRemover, while rows added later get
                    // LanguageViewRemoverAlt.
                    removeImageView.setOnClickListener(new LanguageViewRemover(this,view));

                    languageContainer.addView(view);

                }

            }





        }

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveLanguages(LanguageActivity.this);

            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addLanguageEntry(LanguageActivity.this);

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
     * Builds a new list from the rows currently in the container, so rows removed on screen are
     * not returned.
     */
    public static void saveLanguages(LanguageActivity activity) {

        List<String> languageList = new ArrayList<>();

        if (activity.languageContainer.getChildCount() > 0) {
            for (int i = 0; i < activity.languageContainer.getChildCount(); i++) {
                View view = activity.languageContainer.getChildAt(i);

                EditText languageEditText = view.findViewById(R.id.edit_language_add);

                // Rows whose text matches "" contribute nothing; for example, rows "English", "",
                // "French" return a two-entry list.
                if (!EditTextHelper.textEquals(languageEditText, "")) {

                    EditTextHelper.addTextToList(languageEditText, languageList);
                }




            }
        }





        Intent data = new Intent();

        // The cast holds because languageList is always the ArrayList created above.
        data.putExtra(LAST_ACTIVITY_EXTRA_LANGUAGE, (ArrayList<String>) languageList);


        // The id is copied into the result only when the launching intent held one, matching the
        // edit-mode check in onCreate.
        int id = activity.getIntent().getIntExtra(LAST_ACTIVITY_EXTRA_ID, -1);
        if (id != -1) {
            data.putExtra(LAST_ACTIVITY_EXTRA_ID, id);
        }

        activity.setResult(RESULT_OK, data);
        activity.finish();

    }

    /**
     * Appends a blank row to the end of the container, which becomes the last entry in
     * saveLanguages if the user fills it in.
     */
    public static void addLanguageEntry(LanguageActivity activity) {


         View view = activity.getLayoutInflater().inflate(R.layout.language_add, null, false);
         ImageView removeImageView = view.findViewById(R.id.image_remove_language);

        removeImageView.setOnClickListener(new LanguageViewRemoverAlt(activity, view));
        activity.languageContainer.addView(view);

    }


}
