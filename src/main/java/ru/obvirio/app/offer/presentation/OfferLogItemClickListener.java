/*
 * Click handler for an offer log row that passes the row item's id to the adapter's onItemClick
 * callback.
 */
package ru.obvirio.app.offer.presentation;

import android.view.View;

import ru.obvirio.app.offer.domain.OfferLogItem;

public final class OfferLogItemClickListener implements View.OnClickListener {
   public final int variant;
   public final OfferLogItem item;
   public final OfferLogAdapter adapter;

   public OfferLogItemClickListener(OfferLogItem item, OfferLogAdapter adapter, int variant) {
      this.variant = variant;
      this.item = item;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      OfferLogAdapter adapter = this.adapter;
      OfferLogItem item = this.item;

      switch (variant) {
         case 0: {
            // id is a boxed Long, so unboxing throws a NullPointerException if the item has no id.
            // Both branches behave alike whatever the variant.
            long id = item.id.longValue();
            adapter.onItemClick.invoke(id);
            return;
         }
         default: {
            long id = item.id.longValue();
            adapter.onItemClick.invoke(id);
            return;
         }
      }
   }
}
