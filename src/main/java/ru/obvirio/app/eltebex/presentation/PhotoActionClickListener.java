package ru.obvirio.app.eltebex.presentation;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.LinkedHashMap;

import kotlin.Pair;

/**
 * Handles a chosen photo action for the captured position: type 0 requests photo selection, and
 * any other type requests editing.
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
                ElteBexFragment.Companion companion = ElteBexFragment.INSTANCE;
                // The dialog is hidden before the listener check, so it closes even when no
                // interaction listener is attached.
                dialog.hide();
                ElteBexFragment.OnFragmentInteractionListener onFragmentInteractionListener = (ElteBexFragment.OnFragmentInteractionListener) fragment.listener;
                if (onFragmentInteractionListener != null) {
                    LinkedHashMap linkedHashMap = fragment.photosByPosition;
                    // The pair flags whether photosByPosition holds entries at keys 1 and 2.
                    // Because missing stays false, the second flag is just that presence check.
                    // 43981 is passed unchanged to both callbacks.
                    Pair pair = new Pair(linkedHashMap.get(1) != null, linkedHashMap.get(2) != null ? true : missing);
                    onFragmentInteractionListener.onPhotoSelect(position, pair, 43981);
                    return;
                }
                return;
            default:
                ElteBexFragment.Companion companion2 = ElteBexFragment.INSTANCE;
                dialog.hide();
                ElteBexFragment.OnFragmentInteractionListener onFragmentInteractionListener2 = (ElteBexFragment.OnFragmentInteractionListener) fragment.listener;
                if (onFragmentInteractionListener2 != null) {
                    LinkedHashMap linkedHashMap2 = fragment.photosByPosition;
                    Pair pair2 = new Pair(linkedHashMap2.get(1) != null, linkedHashMap2.get(2) != null ? true : missing);
                    onFragmentInteractionListener2.onPhotoEdit(position, pair2, 43981);
                    return;
                }
                return;
        }
    }
}
