// Stand-in for pinchtozoom's view.ImageViewPager (not served by any registry): a ViewPager of zoomable
// images that leaves two-finger gestures to the page's image instead of swiping.
package com.bogdwellers.pinchtozoom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.viewpager.widget.ViewPager;

public class ImageViewPager extends ViewPager {

    public ImageViewPager(Context context) {
        super(context);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1) return false;
        return super.onInterceptTouchEvent(event);
    }
}
