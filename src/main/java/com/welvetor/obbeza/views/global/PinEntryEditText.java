/*
 * Turns an EditText into a row of PIN cells drawn by hand in place of the default background. For
 * each of pinLength slots it draws an underline. It outlines a rounded box at the slot where the
 * next character goes, and for a filled slot it centres that character and then paints white over
 * the underline and the area below it. Sizes, colours and the slot count come from styled
 * attributes. onSizeChanged supplies the height used to place the cells. Every click first moves
 * the cursor to the end and is then forwarded to the listener stored by setOnClickListener.
 */
package com.welvetor.obbeza.views.global;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.welvetor.obbeza.R;

/**
 * PIN Entry EditText
 */
public class PinEntryEditText extends AppCompatEditText {
    //// VARIABLES //////////////////////////////////////////////////////////////////////////////////
    private float charHeight;
    private float charSpacing;
    private float charWidth;
    private View.OnClickListener clickListener;
    /**
     * Given in dp and converted to pixels once in init, like strokeWidth and textBottomOffset.
     */
    private float focusedStrokeWidth = 3;
    private Paint inactivePaint;
    private Paint activePaint;
    /**
     * init replaces this with the attribute value, which defaults to 0, so no cells are drawn
     * unless the attribute is set.
     */
    private int pinLength = 5;
    private float strokeWidth = 3;

    /**
     * The bottom position of the text inside the box
     */
    private float textBottomOffset = 2;

    /**
     * Set only in onSizeChanged; until then it is 0, and the cells would be drawn at the top edge.
     */
    private int viewHeight;
    private int viewWidth;
    private int activeColor;
    private int inactiveColor;
    private boolean useBoxes;


    //// CONSTRUCTORS ///////////////////////////////////////////////////////////////////////////////
    public PinEntryEditText(Context context) {
        super(context);
        init(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    //// UTILS //////////////////////////////////////////////////////////////////////////////////////
    private void init(Context context, AttributeSet defAttr) {
        // Multiplies the dp defaults by the display density. For example, 3 at density 2 becomes a
        // 6 px stroke.
        float density = context.getResources().getDisplayMetrics().density;
        strokeWidth = strokeWidth * density;
        focusedStrokeWidth = focusedStrokeWidth * density;

        // Both paints start as copies of the text paint; updatePaints sets their colour and width
        // again before each cell is drawn.
        inactivePaint = new Paint(getPaint());
        inactivePaint.setStrokeWidth(strokeWidth);

        activePaint = new Paint(getPaint());
        activePaint.setStrokeWidth(strokeWidth);
        activePaint.setColor(activeColor);

        TypedArray typedArray = getContext().obtainStyledAttributes(defAttr, R.styleable.PinEntryEditText);


        // Removes the default background so that only the custom cells are visible.
        setBackgroundResource(0);
        textBottomOffset = textBottomOffset * density;

        // Read by raw index into the PinEntryEditText styleable array, so each index must match
        // the declared attribute order.
        pinLength = typedArray.getInteger(5, 0);

        charWidth = typedArray.getDimension(3, 0);
        charHeight = typedArray.getDimension(1, 0);
        charSpacing = typedArray.getDimension(2, 0);
        activeColor = typedArray.getColor(6, ContextCompat.getColor(context, R.color.titleAccentColor));
        inactiveColor = typedArray.getColor(4, ContextCompat.getColor(context, R.color.titleAccentColor));
        useBoxes = typedArray.getBoolean(0, false);
        typedArray.recycle();

        // The internal listener goes to super, while the overridden setOnClickListener only stores
        // the caller's listener, so this internal handler stays installed.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the cursor at the end so that typing always fills the next empty cell.
                setSelection(getText().length());
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    /**
     * When focused, both paints get the thicker stroke and the inactive colour. For the cell given
     * as active, the underline paint switches to the active colour. Unfocused, both paints use the
     * thin stroke and the inactive colour.
     */
    private void updatePaints(boolean active) {

        if(isFocused()) {
            inactivePaint.setStrokeWidth(focusedStrokeWidth);
            activePaint.setStrokeWidth(focusedStrokeWidth);
            inactivePaint.setColor(inactiveColor);
            activePaint.setColor(inactiveColor);
            if(active) {
                inactivePaint.setColor(activeColor);
            }
        } else {
            activePaint.setStrokeWidth(strokeWidth);
            activePaint.setColor(inactiveColor);
            inactivePaint.setStrokeWidth(strokeWidth);
            inactivePaint.setColor(inactiveColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int startX = getPaddingLeft();
        // The underline sits at the bottom of the content area, and the boxes extend charHeight
        // below it.
        int bottom = viewHeight - getPaddingBottom();

        Editable text = getText();

        int textLength = text.length();
        float[] textWidth = new float[textLength];
        // Per-character widths let each typed character be centred in its own cell.
        getPaint().getTextWidths(getText(), 0, textLength, textWidth);

        getPaint().setColor(ContextCompat.getColor(getContext(), R.color.titleAccentColor));

        for (int i = 0; i < pinLength; i++) {
            // The active cell is the one at index text length, the next to be filled. With a full
            // PIN, no index matches and no cell is active.
            updatePaints(i == textLength);

            canvas.drawLine(startX, bottom, startX + charWidth, bottom, inactivePaint);

            if (i == textLength) {
                canvas.drawRoundRect(new RectF(startX, bottom, startX + charWidth, bottom+charHeight), 4, 4, activePaint);
            }


            if (getText().length() > i) {
                // Centres the character horizontally and places its baseline textBottomOffset
                // above the underline.
                canvas.drawText(text, i, i + 1, startX + charWidth / 2 - textWidth[i] / 2,
                        bottom - textBottomOffset, getPaint());

                // These overrides last only for the rest of this cell, because updatePaints resets
                // both paints at the start of the next one.
                inactivePaint.setStrokeWidth((float) 8);
                activePaint.setStrokeWidth((float) 8);
                inactivePaint.setColor(Color.WHITE);
                activePaint.setColor(Color.WHITE);

                canvas.drawRect(startX, bottom, startX + charWidth, bottom+charHeight, activePaint);
                canvas.drawLine(startX, bottom, startX + charWidth, bottom, inactivePaint);
            }

            // A negative spacing is replaced by a gap of one cell width. For example, with
            // charWidth 40, each cell starts 80 after the previous one.
            if (charSpacing < 0) {
                startX += charWidth * 2;
            } else {
                startX += charWidth + charSpacing;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // Any custom selection action callback is refused with a RuntimeException.
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The caller's listener is only stored and called after the cursor move, never passed to
        // super.
        clickListener = l;
    }
}
