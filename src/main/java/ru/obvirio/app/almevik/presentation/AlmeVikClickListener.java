/*
 * Click handler that one class serves for two controls of AlmeVikFragment, with the type fixed at
 * construction choosing the action per click. One branch pushes a GetUnfinished event into the
 * fragment's event subject; the other asks the fragment's interaction listener to open a section.
 */
package ru.obvirio.app.almevik.presentation;

import android.view.View;

public final class AlmeVikClickListener implements  View.OnClickListener {
    // 0 forwards the click to the interaction listener, anything else requests unfinished drafts
    public final int type;
    public final AlmeVikFragment fragment;

    public AlmeVikClickListener(AlmeVikFragment almeVikFragment, int i) {
        this.type = i;
        this.fragment = almeVikFragment;
    }

    @Override
    public final void onClick(View view) {
        AlmeVikFragment almeVikFragment;
        int i = this.type;
        AlmeVikFragment.Companion companion;
        AlmeVikFragment.OnFragmentInteractionListener onFragmentInteractionListener;
        if (i != 0) {
            almeVikFragment = this.fragment;
            almeVikFragment.getEventSubject().onNext(AlmeVikContract.Event.GetUnfinished.INSTANCE);
            return;
        }
        almeVikFragment = this.fragment;
        companion = AlmeVikFragment.Companion;
        onFragmentInteractionListener = almeVikFragment.getListener();
        // If the fragment has no listener, a type-0 click has no effect.
        if (onFragmentInteractionListener != null) {
            onFragmentInteractionListener.openSection();
        }
    }
}
