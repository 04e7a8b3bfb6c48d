/*
 * Stand-in for com.theartofdev.edmodo:android-image-cropper (CropImageView), which no registry
 * serves: only the guidelines option this app passes.
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
