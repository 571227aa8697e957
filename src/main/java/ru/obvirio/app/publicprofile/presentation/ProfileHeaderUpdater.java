/*
 * Callback that takes a Boolean and fills an empty-state block with a title, subtitle, icon and
 * action label matching the adapter's current mode, then shows or hides the container according to
 * that Boolean. Mode 0 gets the empty-posts content; mode 1 gets the empty-favorites content plus
 * a click action. Any other mode leaves the views as they are and only toggles visibility.
 */
package ru.obvirio.app.publicprofile.presentation;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.ExtensionsKt;

public final class ProfileHeaderUpdater implements Function1 {
    public final ProfileAdapter adapter;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView icon;
    public final TextView actionView;
    public final LinearLayout container;

    public ProfileHeaderUpdater(ProfileAdapter adapter, TextView titleView, TextView subtitleView, ImageView icon, TextView actionView, LinearLayout container) {
        this.adapter = adapter;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.icon = icon;
        this.actionView = actionView;
        this.container = container;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing makes a null argument throw NullPointerException, and a non-Boolean argument
        // throws ClassCastException.
        boolean isVisible = (Boolean) value;
        int mode = adapter.mode;
        TextView titleView = this.titleView;
        TextView subtitleView = this.subtitleView;
        ImageView icon = this.icon;
        TextView actionView = this.actionView;
        Context context = adapter.context;
        // The mode is read from the adapter on each call rather than stored, so one updater
        // follows later changes to adapter.mode.
        if (mode == 0) {
            titleView.setText(R.string.empty_posts_title);
            subtitleView.setText(R.string.empty_posts_subtitle);
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_empty_post));
            actionView.setText(R.string.create_post);
        } else if (mode == 1) {
            titleView.setText(R.string.empty_favorites_title);
            subtitleView.setText(R.string.empty_favorites_subtitle);
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_empty_favorite));
            actionView.setText(R.string.to_find);
            // Only the favorites branch attaches a listener. In mode 0 the action view keeps
            // whatever listener it already had, including one attached by an earlier mode-1 call.
            actionView.setOnClickListener(new ProfileAdapterClickListener(adapter, 0));
        }
        ExtensionsKt.setVisible(container, isVisible);
        return Unit.INSTANCE;
    }
}
