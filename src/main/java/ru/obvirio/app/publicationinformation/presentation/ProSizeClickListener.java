/*
 * Handles clicks on pro-size rows, with variant choosing the action: 0 and 1 both pass the
 * position to the fragment's onProSizeClicked, 2 raises the item's count by one, and any other
 * value lowers it. Count changes edit the fragment's proSizeAdapter list in place and then notify
 * the adapter so the row is redrawn.
 */
package ru.obvirio.app.publicationinformation.presentation;

import android.view.View;

import ru.obvirio.app.publicationinformation.domain.ProSizeItem;

public final class ProSizeClickListener implements View.OnClickListener {
  public final int variant;

  public final PublicationProSizeFragment fragment;

  public final int position;

  public ProSizeClickListener(PublicationProSizeFragment fragment, int position, int variant) {
    this.variant = variant;
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // The position is fixed when the listener is created, which is why a removal must rebind the
    // rows below it.
    int position = this.position;
    PublicationProSizeFragment fragment = this.fragment;
    switch (variant) {
      case 0: {
        fragment.onProSizeClicked(position);
        return;
      }
      case 1: {
        fragment.onProSizeClicked(position);
        return;
      }
      case 2: {
        // Increments the item's count.
        ProSizeAdapter adapter = fragment.proSizeAdapter;
        ProSizeItem item = adapter.items.get(position);
        // copy keeps size and additional sizes and replaces only the count; for example 3 becomes
        // 4.
        ProSizeItem updated = item.copy(item.getSize(), item.getCount() + 1, item.getAdditionalSizes());
        adapter.items.set(position, updated);
        adapter.notifyItemChanged(position);
        return;
      }
      default: {
        // Decrements the item's count, removing it when it reaches zero.
        ProSizeAdapter adapter = fragment.proSizeAdapter;
        ProSizeItem item = adapter.items.get(position);
        int count = item.getCount();
        // Only a count of exactly 1 removes the row; any other count, for example 3, is lowered in
        // place to 2 and only that row is refreshed.
        if (count == 1) {
          adapter.items.remove(position);
          // The rows below move up, so each is bound again with its new position.
          adapter.notifyDataSetChanged();
          return;
        } else {
          ProSizeItem updated = item.copy(item.getSize(), count - 1, item.getAdditionalSizes());
          adapter.items.set(position, updated);
        }
        adapter.notifyItemChanged(position);
        return;
      }
    }
  }
}
