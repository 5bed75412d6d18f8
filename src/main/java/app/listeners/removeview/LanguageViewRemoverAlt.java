/*
 * Click listener that removes, from the language activity's languageContainer, the view given at
 * construction; which view was clicked makes no difference to the result.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.LanguageActivity;

public class LanguageViewRemoverAlt implements View.OnClickListener {
    public final LanguageActivity activity;
    public final View view;

    public LanguageViewRemoverAlt(LanguageActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.languageContainer.removeView(view);
    }
}
