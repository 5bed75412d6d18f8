package common.util.text.edit;

import android.widget.EditText;

import java.util.List;

/**
 * Text helpers for the list section screens (achievement, activities, certification, education,
 * experience, interest, language).
 */
public class EditTextHelper {

    /**
     * Whether the field's text equals the given string exactly (no trimming).
     */
    public static boolean textEquals(EditText editText, String text) {
        return editText.getText().toString().equals(text);
    }

    /**
     * Appends the field's text to the list.
     */
    public static void addTextToList(EditText editText, List<String> list) {
        list.add(editText.getText().toString());
    }
}
