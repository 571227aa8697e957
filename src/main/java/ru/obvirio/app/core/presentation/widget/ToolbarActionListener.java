package ru.obvirio.app.core.presentation.widget;

import android.view.View;

/**
 * Класс нужен только для того, чтобы обрабатывать нажатия на кнопки в toolbar'е.
 */
public final class ToolbarActionListener implements android.view.View.OnClickListener {
    public final int action;
    public final Toolbar toolbar;

    public ToolbarActionListener(final Toolbar toolbar, final int action) {
        this.action = action;
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View v) {
        // Codes: 0 back, 1 cart, 2 close (goes back); any other value, including negatives, means the wishlist.
        switch (action) {
            case 0:
                // The listener is read on each click, so a listener set later takes over.
                toolbar.getOnClickListener().onBackClick();
                break;
            case 1:
                toolbar.getOnClickListener().onCartClick();
                break;
            case 2:
                toolbar.getOnClickListener().onBackClick();
                break;
            default:
                toolbar.getOnClickListener().onWishlistClick();
                break;
        }
    }
}
