// Stand-in for WheelPicker's WheelPicker view (not served by any registry): a vertical wheel of items
// that the user drags; the item that settles in the middle is the selected one.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws up to seven rows around the selected item, lets a drag move the wheel only as far as its
 * first and last items, and on lift snaps to the nearest row and tells the listener; unlike the
 * library's view it has no fling and no cyclic, curved or animated scrolling.
 */
public class WheelPicker extends View {

    /** Told of the item the wheel settles on after the user drags it. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private List<Object> data = new ArrayList<>();
    private int currentItemPosition;
    private float dragOffset;
    private float lastY;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (paint.getFontSpacing() * 1.8f);
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
        currentItemPosition = Math.max(0, Math.min(currentItemPosition, data.size() - 1));
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    /** Moves the wheel to the item; a position outside the data leaves it where it is. */
    public void setSelectedItemPosition(int position, boolean animated) {
        // The animated flag is ignored and the wheel jumps at once, while the library scrolls to
        // the item when the flag is true.
        if (position < 0 || position >= data.size()) return;
        currentItemPosition = position;
        dragOffset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        int width = (int) widest + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        int shift = Math.round(-dragOffset / itemHeight);
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int position = currentItemPosition + shift + i;
            if (position < 0 || position >= data.size()) continue;
            float y = centerY + (position - currentItemPosition) * itemHeight + dragOffset;
            paint.setColor(i == 0 ? 0xFF000000 : 0xFF9E9E9E);
            canvas.drawText(String.valueOf(data.get(position)), centerX, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // The wheel stops at its first and last items.
                dragOffset = Math.max(-(data.size() - 1 - currentItemPosition) * itemHeight,
                        Math.min(currentItemPosition * itemHeight, dragOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int position = currentItemPosition + Math.round(-dragOffset / itemHeight);
                currentItemPosition = Math.max(0, Math.min(position, data.size() - 1));
                dragOffset = 0;
                invalidate();
                if (listener != null) listener.onItemSelected(this, data.get(currentItemPosition), currentItemPosition);
                return true;
            default:
                return true;
        }
    }
}
