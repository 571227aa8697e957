/*
 * Runs one photo action from a bottom sheet for a photo position captured at construction. Both
 * branches hide the sheet first, so it disappears even when the action that follows does nothing.
 */
package ru.obvirio.app.eltebex.presentation;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Map;

import kotlin.Pair;

/**
 * Handles a chosen photo action for the captured position: type 0 deletes the photo, and any
 * other type requests editing.
 */
public final class PhotoActionClickListener implements View.OnClickListener {
    public final int type;
    public final int position;
    public final BottomSheetDialog dialog;
    public final ElteBexFragment fragment;

    public PhotoActionClickListener(BottomSheetDialog bottomSheetDialog, ElteBexFragment elteBexFragment, int position, int type) {
        this.type = type;
        this.dialog = bottomSheetDialog;
        this.fragment = elteBexFragment;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean missing = false;
        int position = this.position;
        ElteBexFragment fragment = this.fragment;
        BottomSheetDialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                // hide() only hides the window. Unlike dismiss(), it does not fire the dialog's
                // dismiss listener, and the same holds in the other branch.
                dialog.hide();
                // The menu's delete: the photo at the captured position leaves the draft.
                fragment.deletePhoto(position);
                return;
            default:
                dialog.hide();
                ElteBexFragment.OnFragmentInteractionListener onFragmentInteractionListener2 = fragment.getListener();
                // When the fragment has no interaction listener, the click only hides the sheet.
                if (onFragmentInteractionListener2 != null) {
                    Map linkedHashMap2 = fragment.getPhotosByPosition();
                    // Builds the pair (a photo at key 1, a photo at key 2) from the map. For
                    // example, a map holding only key 2 gives Pair(false, true), and a key mapped
                    // to null counts as absent.
                    Pair pair2 = new Pair(linkedHashMap2.get(1) != null, linkedHashMap2.get(2) != null ? true : missing);
                    // The fixed code 43981 is passed along unchanged with the position.
                    onFragmentInteractionListener2.onPhotoEdit(position, pair2, 43981);
                    return;
                }
                return;
        }
    }
}
