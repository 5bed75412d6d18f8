/*
 * Stand-in for the image cropper library com.theartofdev.edmodo.cropper, which no registry serves.
 * Only holds the option types the app passes to CropImage.ActivityBuilder (Guidelines.ON,
 * CropShape.OVAL); written from the app's calls.
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum Guidelines {
        ON
    }

    public enum CropShape {
        OVAL
    }
}
