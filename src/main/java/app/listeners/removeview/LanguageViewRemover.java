/*
 * Click listener that removes the view captured at construction from the language activity's
 * languageContainer; the clicked view passed to onClick plays no part.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.LanguageActivity;

public class LanguageViewRemover implements View.OnClickListener {
    public final LanguageActivity activity;
    public final View view;

    public LanguageViewRemover(LanguageActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.languageContainer.removeView(view);
    }
}
