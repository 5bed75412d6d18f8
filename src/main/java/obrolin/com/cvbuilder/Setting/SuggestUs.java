/*
 * Collects a feedback subject and message and hands them to an email app. Both fields start
 * unfocusable, so opening the screen does not focus them, and a touch makes each one focusable
 * again. The send button passes the fields' current text to sendEmail, which builds a mailto
 * intent and shows it in a chooser.
 */
package obrolin.com.cvbuilder.Setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import obrolin.com.cvbuilder.R;

public class SuggestUs extends AppCompatActivity {
    public EditText subjectEditText,messageEditText;
    public Button backButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_us);

        subjectEditText = findViewById(R.id.edit_text_subject);
        messageEditText = findViewById(R.id.edit_text_message);
        backButton = findViewById(R.id.suggestBack);
        Button buttonSend = findViewById(R.id.button_send);

        // setting focus of editText to false
        subjectEditText.setFocusable(false);
        // setFocusable(false) also clears focusable-in-touch-mode, which the touch listeners below
        // restore.
        messageEditText.setFocusable(false);
        // making subjectEditText focusable once it is touched
        subjectEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                subjectEditText.setFocusableInTouchMode(true);
                // Returning false leaves the touch unconsumed, so the EditText's own handling
                // still runs and can take focus from this same tap.
                return false;
            }
        });
        // making messageEditText focusable once it is touched
        messageEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                messageEditText.setFocusableInTouchMode(true);
                return false;
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        buttonSend.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view){
                sendEmail();
            }
        });
    }

    public void sendEmail(){
        String recipientList = "feedback@cvapp.example";
        // Splitting on commas turns the address string into the array that EXTRA_EMAIL expects; a
        // single address gives a one-element array.
        String[] recipients = recipientList.split(",");

        String subject = subjectEditText.getText().toString();
        String message = messageEditText.getText().toString();

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.putExtra(Intent.EXTRA_EMAIL,recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT,subject);
        intent.putExtra(Intent.EXTRA_TEXT,message);

        // ACTION_SENDTO with mailto: data matches only apps that handle the mailto scheme, so
        // general share targets are left out. Empty fields are sent as empty strings rather than
        // blocking the send.
        intent.setData(Uri.parse("mailto:"));


        startActivity(Intent.createChooser(intent,"Choose only email client"));

    }
}
