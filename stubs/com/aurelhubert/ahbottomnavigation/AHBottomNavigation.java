// Stand-in for AHBottomNavigation's AHBottomNavigation view (the served 2.2.0 needs the pre-AndroidX
// support library): a bottom bar of tabs, each an icon and a title, one of them selected, with a
// notification badge on a tab.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays the tabs out as a horizontal LinearLayout of icon-and-title cells that refresh recolours,
 * with no animation; the library's view is a FrameLayout and adds its tabs as
 * AHBottomNavigationItem objects, not as a title and a drawable.
 */
public class AHBottomNavigation extends LinearLayout {

    /** When the tabs' titles show. */
    public enum TitleState {
        /**
         * Only two title states exist here; the library also has ALWAYS_HIDE and
         * SHOW_WHEN_ACTIVE_FORCE.
         */
        SHOW_WHEN_ACTIVE,
        ALWAYS_SHOW
    }

    /** Told of a tapped tab; returning false keeps the selection where it was. */
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private static final int INACTIVE_COLOR = 0xFF8A8A8A;

    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private int accentColor = 0xFF000000;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int currentItem;
    private OnTabSelectedListener tabSelectedListener;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        refresh();
    }

    public TitleState getTitleState() {
        return titleState;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        refresh();
    }

    public void setUseElevation(boolean useElevation) {
        setElevation(useElevation ? dp(8) : 0);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    /** Shows the text as the badge of the last tab, the notifications tab; null or empty hides it. */
    public void c(String notification) {
        if (badges.isEmpty()) return;
        TextView badge = badges.get(badges.size() - 1);
        badge.setText(notification);
        badge.setVisibility(notification == null || notification.isEmpty() ? GONE : VISIBLE);
    }

    /** Adds a tab at the end of the bar. */
    void addItem(CharSequence title, Drawable icon) {
        final int position = titles.size();
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setPadding(0, dp(6), 0, dp(6));
        item.setOnClickListener(view -> select(position));

        FrameLayout iconFrame = new FrameLayout(getContext());
        ImageView iconView = new ImageView(getContext());
        iconView.setImageDrawable(icon);
        iconFrame.addView(iconView, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER));
        TextView badge = new TextView(getContext());
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setTextColor(0xFFFFFFFF);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(16));
        badge.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setColor(0xFFF44336);
        badgeBackground.setCornerRadius(dp(8));
        badge.setBackground(badgeBackground);
        badge.setVisibility(GONE);
        iconFrame.addView(badge, new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END));
        item.addView(iconFrame, new LayoutParams(dp(40), dp(28)));

        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleView.setSingleLine(true);
        item.addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        icons.add(iconView);
        titles.add(titleView);
        badges.add(badge);
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        refresh();
    }

    private void select(int position) {
        boolean wasSelected = position == currentItem;
        if (tabSelectedListener == null || tabSelectedListener.onTabSelected(position, wasSelected)) {
            currentItem = position;
            refresh();
        }
    }

    private void refresh() {
        for (int i = 0; i < titles.size(); i++) {
            int color = i == currentItem ? accentColor : INACTIVE_COLOR;
            titles.get(i).setTextColor(color);
            titles.get(i).setVisibility(titleState == TitleState.ALWAYS_SHOW || i == currentItem ? VISIBLE : GONE);
            icons.get(i).setColorFilter(color);
            getChildAt(i).setSelected(i == currentItem);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
