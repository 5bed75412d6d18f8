package app.support.image.loading;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import obrolin.com.cvbuilder.CVPageActivity;

/**
 * Glide requests for the template images of the CV page screen.
 */
public final class ImageRequestHelper {

    private ImageRequestHelper() {
    }

    /**
     * The request for the drawable named imageName, looked up through the activity's getImage.
     */
    public static RequestBuilder<Drawable> loadNamed(CVPageActivity activity, String imageName, RequestManager glide) {
        return glide.load(activity.getImage(imageName));
    }
}
