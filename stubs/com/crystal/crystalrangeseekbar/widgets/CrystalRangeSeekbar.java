// Stand-in for crystalrangeseekbar's widgets.CrystalRangeSeekbar (not served by any registry): a bar
// between a minimum and a maximum value with two thumbs that pick a range; the range is reported,
// rounded to whole numbers, when a thumb is let go.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CrystalRangeSeekbar extends View {

    /** Told of the chosen range when the user lets a thumb go. */
    public interface OnRangeSeekbarFinalValueListener {
        void finalValue(Number minValue, Number maxValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float minValue;
    private float maxValue = 100f;
    private float minStartValue;
    private float maxStartValue = 100f;
    private float selectedMin;
    private float selectedMax = 100f;
    private boolean draggingMin;
    private OnRangeSeekbarFinalValueListener finalValueListener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
    }

    /** Sets the bar's lower bound; the thumbs are kept inside the bounds. */
    public void setMinValue(float minValue) {
        this.minValue = minValue;
        clampSelection();
    }

    /** Sets the bar's upper bound; the thumbs are kept inside the bounds. */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        clampSelection();
    }

    /** Where the left thumb goes on the next apply(). */
    public void setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
    }

    /** Where the right thumb goes on the next apply(). */
    public void setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
    }

    /** Moves the thumbs to the start values. */
    public void apply() {
        selectedMin = minStartValue;
        selectedMax = maxStartValue;
        clampSelection();
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        finalValueListener = listener;
    }

    private void clampSelection() {
        selectedMin = Math.max(minValue, Math.min(selectedMin, maxValue));
        selectedMax = Math.max(selectedMin, Math.min(selectedMax, maxValue));
        invalidate();
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barWidth() {
        return Math.max(1f, getWidth() - getPaddingRight() - thumbRadius - left());
    }

    private float xOf(float value) {
        float span = maxValue - minValue;
        return left() + (span <= 0 ? 0 : (value - minValue) / span * barWidth());
    }

    private float valueAt(float x) {
        float fraction = Math.max(0f, Math.min(1f, (x - left()) / barWidth()));
        return minValue + fraction * (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(0xFFD0D0D0);
        canvas.drawLine(left(), y, left() + barWidth(), y, paint);
        paint.setColor(0xFF000000);
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, paint);
        canvas.drawCircle(xOf(selectedMin), y, thumbRadius, paint);
        canvas.drawCircle(xOf(selectedMax), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb follows the finger.
                draggingMin = Math.abs(event.getX() - xOf(selectedMin)) <= Math.abs(event.getX() - xOf(selectedMax))
                        && !(selectedMin == selectedMax && value > selectedMax);
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
                moveThumb(value);
                if (finalValueListener != null) {
                    finalValueListener.finalValue(Math.round((double) selectedMin), Math.round((double) selectedMax));
                }
                return true;
            default:
                return true;
        }
    }

    private void moveThumb(float value) {
        if (draggingMin) {
            selectedMin = Math.min(value, selectedMax);
        } else {
            selectedMax = Math.max(value, selectedMin);
        }
        invalidate();
    }
}
