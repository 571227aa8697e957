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
        // Codes: 0 back, 1 notes, 2 close; any other value, including negatives, means favorites.
        switch (action) {
            case 0:
                // clickListener is read on each click, so it must be set before the first click.
                toolbar.clickListener.onBackClicked();
                break;
            case 1:
                toolbar.clickListener.onNotesClicked();
                break;
            case 2:
                toolbar.clickListener.onCloseClicked();
                break;
            default:
                toolbar.clickListener.onFavoritesClicked();
                break;
        }
    }
}
