package ru.obvirio.app.publicationsection.presentation;

import android.view.View;

/**
 * Click handler for a section row, holding the adapter and the row it was created with.
 */
public final class SectionClickListener implements View.OnClickListener {
    public final SectionAdapter adapter;
    public final SectionAdapter.SectionHolder holder;

    public SectionClickListener(SectionAdapter adapter, SectionAdapter.SectionHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The row's current position, so a recycled holder reports the section it shows now.
        adapter.select(holder.getBindingAdapterPosition());
    }
}
