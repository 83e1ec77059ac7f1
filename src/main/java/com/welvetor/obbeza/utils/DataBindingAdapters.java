/*
 * Binding adapters that let layout expressions set images, background tint and selection state on
 * views; the data-binding library calls the method that matches the attribute and the view type.
 */
package com.welvetor.obbeza.utils;

import android.content.res.ColorStateList;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DataBindingAdapters {
    /**
     * The int is a drawable resource id handed to setImageResource.
     */
    @BindingAdapter("android:src")
    public static void setImageResource(FloatingActionButton view, int resourceId){
        view.setImageResource(resourceId);
    }
    @BindingAdapter("android:color")
    public static void setColor(FloatingActionButton view, int color){
        // One color int is wrapped in a ColorStateList, so every state of the button gets the same
        // tint.
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }
    @BindingAdapter("android:src")
    public static void setImageResource(ImageView view, int resourceId){
        view.setImageResource(resourceId);
    }

    @BindingAdapter("android:selected")
    public static void setSelected(Button view, boolean flag) {
        view.setSelected(flag);
    }
}
