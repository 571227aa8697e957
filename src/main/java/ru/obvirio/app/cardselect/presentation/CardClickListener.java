/*
 * Click handler that reports a card choice to the adapter's listener with the counterpart's id,
 * and uses mode to decide whether the reported flag comes from the counterpart.
 */
package ru.obvirio.app.cardselect.presentation;

import android.view.View;

import ru.obvirio.app.counterpartedit.domain.CounterpartData;

public final class CardClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a single listener instance always takes the same branch in
     * onClick.
     */
    public final int mode;
    public final CardSelectAdapter.Listener listener;
    public final CounterpartData counterpart;

    public CardClickListener(CardSelectAdapter.Listener listener, CounterpartData counterpart, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.counterpart = counterpart;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 passes the counterpart's own flag; any other mode always passes true
        switch (mode) {
            case 0:
                // The counterpart is read only when a listener is set, so with a null listener the
                // click does nothing in either mode.
                if (listener != null) {
                    listener.onCardSelected(counterpart.getId(), counterpart.isCardActive());
                }
                return;
            default:
                if (listener != null) {
                    listener.onCardSelected(counterpart.getId(), true);
                }
                return;
        }
    }
}
