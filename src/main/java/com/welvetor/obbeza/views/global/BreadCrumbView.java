/*
 * Draws a horizontal row of numbered circles joined by a line. Steps 1 through currentStep and the
 * line up to the current step use the active colour, and the rest use the inactive colour. XML
 * attributes give the colours, diameter, step count, current step and margins. Each onDraw
 * rebuilds the layout from the view size: it shrinks the diameter if the circles do not fit,
 * spreads the leftover width as gaps, and places each centre through getStepXPosition. Most
 * setters store a value and request a redraw; the position setters only compute a coordinate that
 * the next onDraw overwrites.
 */
package com.welvetor.obbeza.views.global;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.welvetor.obbeza.R;

public class BreadCrumbView extends View {
    //// VARIABLES //////////////////////////////////////////////////////////////////////////////////
    private int activeColor;
    private float beginPosition;
    private Paint circlePaint ;
    /**
     * onDraw may shrink this diameter to fit the width, and the smaller value is kept for later
     * draws.
     */
    private float circleDiameter;
    private float currentPosition;
    private int currentStep;
    private int inactiveColor;
    private float margin;
    private float endPosition;
    private float stepLineHeight;
    /**
     * Seeded from the attributes, then recomputed in onDraw whenever there are at least two steps.
     */
    private float marginBetweenStep;
    /**
     * The gap used between steps when the circles at their own diameter do not fit.
     */
    private float minimumMarginBetweenStep;
    private int numberOfStep;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int textColor;
    private Paint textPaint;

    private float availableWidth;
    private float availableHeight;
    /**
     * Width left for the gaps after all circles are placed; set during onDraw.
     */
    private float remainingSpace;
    private int lastStepIndex;

    private float textBaseline;


    //// CONSTRUCTORS ///////////////////////////////////////////////////////////////////////////////
    public BreadCrumbView(Context context) {
        super(context);
        initAttributes(null, 0);
    }


    public BreadCrumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public BreadCrumbView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    /**
     * Fills a circle of radius diameter/2 centred vertically in the content area at xPosition. The
     * label is drawn over it with a text size of half the diameter.
     */
    private void drawStep(Canvas canvas, String label, float xPosition, Boolean isActiveColor) {
        if (isActiveColor) {
            circlePaint.setColor(getActiveColor());
        }else {
            circlePaint.setColor(getInactiveColor());
        }
        textPaint.setColor(getTextColor());
        float yPosition = paddingTop + availableHeight/2;

        canvas.drawCircle(xPosition,yPosition, getCircleDiameter() /2, circlePaint);
        textPaint.setTextSize(circleDiameter/2);
        // Puts the vertical middle of the glyphs at the circle centre: ascent is negative, so
        // subtracting half of (descent + ascent) moves the baseline down.
        textBaseline = yPosition - ((textPaint.descent() + textPaint.ascent()) / 2);
        canvas.drawText(label, xPosition, textBaseline, textPaint);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = getContext()
                .obtainStyledAttributes(attrs, R.styleable.BreadCrumbView,
                        defStyle, 0);
        try {
            // Attributes are read by raw index into the BreadCrumbView styleable array, so these
            // indices must match the declared attribute order. Missing colours default to black
            // and missing sizes and counts to 0.
            this.activeColor= typedArray.getColor(0, Color.BLACK);
            this.inactiveColor= typedArray.getColor(3, Color.BLACK);
            this.textColor= typedArray.getColor(9, Color.BLACK);
            this.circleDiameter = typedArray.getDimension(1,0);
            this.numberOfStep = typedArray.getInteger(7, 0);
            this.currentStep= typedArray.getInteger(2,0);
            this.stepLineHeight = typedArray.getDimension(8,0);
            this.margin= typedArray.getDimension(4,0);
            this.minimumMarginBetweenStep = typedArray.getDimension(5,0);
            // The gap and the minimum gap start from the same attribute; onDraw later overwrites
            // marginBetweenStep.
            this.marginBetweenStep = typedArray.getDimension(5,0);
        } finally {
            typedArray.recycle();
            circlePaint = new Paint();
            textPaint = new Paint();

            circlePaint.setStyle(Paint.Style.FILL);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setAntiAlias(true);
            // Centred alignment lets drawText at a step's x place the label over the middle of its
            // circle.
            textPaint.setTextAlign(Paint.Align.CENTER);

            setupPaints();
        }



    }

    private void setupPaints() {
    }


    //// UTILS //////////////////////////////////////////////////////////////////////////////////////

    public int getActiveColor() {
        return activeColor;
    }

    public float getBeginPosition() {
        return beginPosition;
    }

    public float getCircleDiameter() {
        return circleDiameter;
    }

    public float getCurrentPosition() {
        return currentPosition;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public float getEndPosition() {
        return endPosition;
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public float getMargin() {
        return margin;
    }

    public float getMarginBetweenStep() {
        return marginBetweenStep;
    }

    public float getMinimumMarginBetweenStep() {
        return minimumMarginBetweenStep;
    }

    public int getNumberOfStep() {
        return numberOfStep;
    }
    public float getStepLineHeight() {
        return stepLineHeight;
    }
    /**
     * Centre x of a 1-based step: left padding and margin, then step full diameters less half a
     * diameter, then (step - 1) gaps. With no padding, margin 10, diameter 20 and gap 5, step 1
     * gives 20 and step 2 gives 45.
     */
    public float getStepXPosition(int step) {
        // padding and margin
        float result = getPaddingLeft() + margin;

        // Step
        result = result + (step * circleDiameter)  - (circleDiameter / 2);
        // Margin
        result = result + (this.marginBetweenStep * (step-1));

        return result;
    }

    public int getTextColor() {
        return textColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Update paddings
        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();

        // Get available dimensions
        availableWidth = getWidth() - paddingLeft - paddingRight - margin * 2;
        availableHeight = getHeight() - paddingTop - paddingBottom;

        // Swap step count and current step if they are inverted
        if (numberOfStep < currentStep) {
            int previousNumberOfStep = numberOfStep;
            int previousCurrentStep = currentStep;
            currentStep = previousNumberOfStep;
            numberOfStep = previousCurrentStep;
        }

        lastStepIndex = numberOfStep - 1;

        // For example, 280 available width with 5 circles of 40 leaves 80, which the 4 gaps share
        // as 20 each.
        remainingSpace = availableWidth - circleDiameter * numberOfStep ;

        // Adjust step diameter to fit
        if (remainingSpace <= 0){
            // When the circles do not fit, the minimum gaps are reserved first and the rest is
            // split among the circles. For example, 280 width, 5 steps of 60 and a minimum gap of
            // 10 give a diameter of (280-40)/5 = 48 and a gap of 10.
            circleDiameter = (availableWidth -(minimumMarginBetweenStep * lastStepIndex)) / numberOfStep;
            remainingSpace = (minimumMarginBetweenStep * lastStepIndex);
        }
        // Compute margin
        if (lastStepIndex > 0) {
            marginBetweenStep = remainingSpace / lastStepIndex;
        }

        // Compute steps position
        beginPosition = getStepXPosition(1);
        currentPosition = getStepXPosition(currentStep);
        // Before the last step, the active line runs on to the midpoint between this centre and
        // the next one, which lies diameter + gap further right.
        if (currentStep < numberOfStep) {
            currentPosition += ((marginBetweenStep + circleDiameter) / 2);
        }
        endPosition = getStepXPosition(numberOfStep);

        // Draw inactive steps line
        circlePaint.setStrokeWidth(getStepLineHeight());
        circlePaint.setColor(getInactiveColor());

        canvas.drawLine(beginPosition, paddingTop + availableHeight/2, endPosition, paddingTop + availableHeight/2, circlePaint);
        circlePaint.setColor(getActiveColor());
        canvas.drawLine(beginPosition, paddingTop + availableHeight/2, currentPosition, paddingTop + availableHeight/2, circlePaint);

        // Draw steps
        if (numberOfStep > 0) {
            for (int i = 1; i <= numberOfStep; i++) {
                float circleXCenter = getStepXPosition(i);
                // Steps up to and including currentStep are active, so a currentStep of 0 leaves
                // every circle inactive.
                if (i <= currentStep) {
                    drawStep(canvas, String.valueOf(i), circleXCenter, true);
                } else {
                    drawStep(canvas, String.valueOf(i), circleXCenter, false);
                }
            }
        }
    }

    public void setActiveColor(int color) {
        this.activeColor = color;
        // postInvalidate schedules a redraw and can be called from any thread.
        postInvalidate();
    }
    public void setBeginPosition(int begin) {
        // Only stores an x coordinate for the given step without redrawing. onDraw recomputes
        // beginPosition from step 1 anyway.
        this.beginPosition = getStepXPosition(begin);
    }
    public void setCircleDiameter(float circleDiameter) {
        this.circleDiameter = circleDiameter;
        postInvalidate();
    }
    public void setCurrentPosition(int current) {
        this.currentPosition = getStepXPosition(current);
    }
    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        // The stored position comes from the current layout; the redraw then recomputes it with
        // the active line extended toward the next step.
        setCurrentPosition(currentStep);
        Log.d("in set current position", "fgfgfg");
        postInvalidate();
    }
    public void setEndPosition(int end) {
        this.endPosition = getStepXPosition(end);
    }
    public void setInactiveColor(int color) {
        this.inactiveColor = color;
        postInvalidate();
    }
    public void setMargin(float margin) {
        this.margin = margin;
        postInvalidate();
    }
    public void setMarginBetweenStep(float marginBetweenStep) {
        this.marginBetweenStep = marginBetweenStep;
        postInvalidate();
    }
    public void setMinimumMarginBetweenStep(float minimumMarginBetweenStep) {
        this.minimumMarginBetweenStep = minimumMarginBetweenStep;
        postInvalidate();
    }
    public void setNumberOfStep(int numberOfStep) {
        this.numberOfStep = numberOfStep;
        // The end coordinate uses the current diameter and gap, and onDraw recomputes it after the
        // new count changes the layout.
        setEndPosition(numberOfStep);
        postInvalidate();
    }
    public void setStepLineHeight(float stepLineHeight) {
        this.stepLineHeight = stepLineHeight;
        postInvalidate();
    }
    public void setTextColor(int color) {
        this.textColor = color;
        postInvalidate();
    }
}
