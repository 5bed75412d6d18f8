/*
 * Click listener that removes, from the publication activity's layoutList, the view given at
 * construction; the clicked view passed to onClick plays no part.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.PublicationActivity;

public class PublicationViewRemoverAlt implements View.OnClickListener {
    public final PublicationActivity activity;
    public final View view;

    public PublicationViewRemoverAlt(PublicationActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.layoutList.removeView(view);
    }
}
