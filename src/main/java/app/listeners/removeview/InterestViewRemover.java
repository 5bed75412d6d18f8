/*
 * Click listener that removes the view captured at construction from the interest activity's
 * interestContainer; the clicked view passed to onClick plays no part.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.InterestActivity;

public class InterestViewRemover implements View.OnClickListener {
    public final InterestActivity activity;
    public final View view;

    public InterestViewRemover(InterestActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.interestContainer.removeView(view);
    }
}
