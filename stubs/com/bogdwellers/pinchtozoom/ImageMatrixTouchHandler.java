// Stand-in for pinchtozoom's ImageMatrixTouchHandler (not served by any registry): a touch listener
// for an ImageView that zooms the image with two fingers and pans it with one, through the view's
// image matrix.
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class ImageMatrixTouchHandler implements View.OnTouchListener {

    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private ImageView imageView;
    private float minScale;
    private float lastX;
    private float lastY;

    public ImageMatrixTouchHandler(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float target = Math.max(minScale, Math.min(scale * detector.getScaleFactor(), minScale * MAX_ZOOM));
                matrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ImageView image = (ImageView) view;
        Drawable drawable = image.getDrawable();
        if (drawable == null) return false;
        if (imageView != image || image.getScaleType() != ImageView.ScaleType.MATRIX) {
            // Starts from the matrix the view's own scale type shows the image with.
            imageView = image;
            matrix.set(image.getImageMatrix());
            minScale = currentScale();
            image.setScaleType(ImageView.ScaleType.MATRIX);
        }

        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_UP:
                // The drag goes on with a finger that stays down.
                int kept = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(kept);
                lastY = event.getY(kept);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX(0);
                lastY = event.getY(0);
                break;
            default:
                lastX = event.getX(0);
                lastY = event.getY(0);
                break;
        }
        keepInView(image, drawable);
        image.setImageMatrix(matrix);
        // While zoomed in, the drag belongs to the image and not to a swiping parent.
        if (view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(currentScale() > minScale * 1.01f);
        }
        return true;
    }

    private float currentScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Centres an image smaller than the view and keeps a larger one covering it. */
    private void keepInView(ImageView view, Drawable drawable) {
        matrix.getValues(values);
        float width = drawable.getIntrinsicWidth() * values[Matrix.MSCALE_X];
        float height = drawable.getIntrinsicHeight() * values[Matrix.MSCALE_Y];
        float viewWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        float viewHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        float x = values[Matrix.MTRANS_X];
        float y = values[Matrix.MTRANS_Y];
        float dx = width <= viewWidth ? (viewWidth - width) / 2 - x : Math.min(0, Math.max(viewWidth - width, x)) - x;
        float dy = height <= viewHeight ? (viewHeight - height) / 2 - y : Math.min(0, Math.max(viewHeight - height, y)) - y;
        matrix.postTranslate(dx, dy);
    }
}
