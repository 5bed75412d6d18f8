/*
 * Click listener that removes a view from the publication activity's layoutList. The view removed
 * is the one fixed at construction, not the clicked one.
 */
package app.listeners.removeview;

import android.view.View;

import obrolin.com.cvbuilder.userdatacollection.PublicationActivity;

public class PublicationViewRemover implements View.OnClickListener {
    public final PublicationActivity activity;
    public final View view;

    public PublicationViewRemover(PublicationActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        activity.layoutList.removeView(view);
    }
}
