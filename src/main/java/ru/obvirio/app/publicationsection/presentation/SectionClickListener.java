package ru.obvirio.app.publicationsection.presentation;

import android.view.View;

/**
 * Click handler for a section row, holding the adapter it was created with.
 */
public final class SectionClickListener implements View.OnClickListener {
    public final SectionAdapter adapter;

    public SectionClickListener(SectionAdapter adapter, SectionAdapter.SectionHolder holder) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Only touches the holder class; the click has no further effect.
        int n = SectionAdapter.SectionHolder.K;
    }
}
