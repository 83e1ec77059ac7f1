/*
 * Holds one tutorial step as a description string resource and an image resource; the constructor
 * is package-private and takes the description first.
 */
package com.welvetor.obbeza.core.data.tutorials;

public class Step {
    private int imageResId;
    private int descriptionResId;

    Step(int descriptionResId, int imageResId) {
        this.descriptionResId = descriptionResId;
        this.imageResId = imageResId;
    }

    public int getResDescription() {
        return descriptionResId;
    }

    public int getResImage() {
        return imageResId;
    }
}
