/*
 * Turns a finger lift over an EditText's right compound drawable into a call to onDrawableTouch,
 * whose result is returned; other touches return false so normal handling continues.
 */
package com.welvetor.obbeza.core.listener;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Drawable OnTouch Listener
 */

public abstract class DrawableOnTouchListener implements View.OnTouchListener {

    Drawable endDrawable;
    EditText editText;

    private int touchSlop = 10;

    public DrawableOnTouchListener(EditText et) {

        Drawable[] drawables = et.getCompoundDrawables();
        editText = et;
        if (drawables != null) endDrawable = drawables[2];

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {

            if(editText.getCompoundDrawables()[2] != null) {
                // The hit strip is as wide as the drawable's bounds, measured from the view's
                // right edge: a 300 px view with a 48 px icon accepts x from 252 upward.
                boolean tappedRight = (event.getX() >= (v.getWidth() - editText.getCompoundDrawables()[2].getBounds().width()));
                if (tappedRight) {
                    return onDrawableTouch();
                }
            }
        }

        return false;
    }

    public abstract boolean onDrawableTouch();

}
