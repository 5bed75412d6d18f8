/*
 * Click listener that removes, from the interest activity's interestContainer, the view given at
 * construction; which view was clicked makes no difference to the result.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.InterestActivity;

public class InterestViewRemoverAlt implements View.OnClickListener {
    public final InterestActivity activity;
    public final View view;

    public InterestViewRemoverAlt(InterestActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.interestContainer.removeView(view);
    }
}
