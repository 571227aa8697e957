/*
 * Forwards a click on a menu row to the adapter's OnMenuItemClickedListener, passing that row's
 * itemId.
 */
package ru.obvirio.app.publicationinformation.presentation;

import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {
  public final int variant;
  public final MenuAdapter adapter;
  public final String itemId;

  public MenuItemClickListener(MenuAdapter adapter, String itemId, int variant) {
    this.variant = variant;
    this.adapter = adapter;
    this.itemId = itemId;
  }

  @Override
  public void onClick(View view) {
    String itemId = this.itemId;
    MenuAdapter adapter = this.adapter;
    // Both branches do the same thing, so any variant value gives the same result as 0.
    switch (variant) {
      case 0: {
        // The listener is read at click time rather than stored, so replacing it on the adapter
        // affects existing rows; a null listener turns the click into a no-op.
        MenuAdapter.OnMenuItemClickedListener listener = adapter.getListener();
        if (listener != null) {
          listener.onItemClicked(itemId);
        }
        return;
      }
      default: {
        MenuAdapter.OnMenuItemClickedListener listener = adapter.getListener();
        if (listener != null) {
          listener.onItemClicked(itemId);
        }
        return;
      }
    }
  }
}
