/*
 * Takes over touch handling so that a finished gesture flips binding.vintageSwitch and calls
 * saveStep(true) on the fragment.
 */
package ru.obvirio.app.publicationextrainfo.presentation;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

import ru.obvirio.app.databinding.FragmentPublicationExtraInfoBinding;

public final class SwitchTouchListener implements View.OnTouchListener {
    public final FragmentPublicationExtraInfoBinding binding;
    public final PublicationExtraInfoFragment fragment;

    public SwitchTouchListener(FragmentPublicationExtraInfoBinding binding, PublicationExtraInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // toggle the switch when the touch ends and consume the event
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            Switch extraInfoSwitch = binding.vintageSwitch;
            extraInfoSwitch.setChecked(!extraInfoSwitch.isChecked());
            fragment.saveStep(true);
        }
        // Returning true for every action, ACTION_DOWN included, consumes the whole gesture, so
        // the touched view's own touch handling never runs. The view argument is ignored, and the
        // switch from the binding is always the one flipped.
        return true;
    }
}
