/*
 * Routes taps on the catalog menu's controls to the fragment, with the mode chosen at construction
 * picking the action. The actions are navigating back, either with or without logging a back
 * event, or pushing a GetSex or LoadCategory event into the fragment's event subject.
 */
package ru.obvirio.app.catalogmenunew.presentation;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CatalogMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final NewCatalogMenuFragment fragment;

    public CatalogMenuClickListener(NewCatalogMenuFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewCatalogMenuFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    // getActivity returns null once the fragment is detached, so back navigation
                    // is skipped then, while the back event is still logged.
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    fragment.logEvent(MapsKt.mapOf(new Pair<>("action", "back")));
                    return;
                }
            case 1:
                fragment.eventSubject.onNext(new NewCatalogContract.Event.GetSex());
                return;
            case 2:
                // The category argument is read at tap time, so each tap asks for whichever
                // category the fragment's arguments hold at that moment.
                fragment.eventSubject.onNext(new NewCatalogContract.Event.LoadCategory(fragment.getCategoryArgument()));
                return;
            case 3:
                {
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
            default:
                fragment.getCategoryArgument();
                fragment.getCategoryArgument();
                return;
        }
    }
}
