/*
 * Turns a tap on a brand row into one of two adapter callbacks, chosen by the mode fixed at
 * construction. One opens the brand through the adapter's onBrandClick; the other reports a
 * subscribe toggle with the brand's name, id and current subscription flag.
 */
package ru.obvirio.app.catalogmenunew.presentation;

import android.view.View;

import ru.obvirio.app.core.domain.model.Brand;

public final class BrandClickListener implements View.OnClickListener {
    public final int mode;
    public final BrandAdapter adapter;
    public final Brand brand;

    public BrandClickListener(BrandAdapter adapter, Brand brand, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.brand = brand;
    }

    @Override
    public final void onClick(View view) {
        Brand brand = this.brand;
        BrandAdapter adapter = this.adapter;
        // mode selects the action: 0 and 1 open the brand, anything else toggles the like
        switch (mode) {
            case 0:
                adapter.onBrandClick.invoke(brand);
                return;
            case 1:
                adapter.onBrandClick.invoke(brand);
                return;
            default:
                // The subscribe callback is optional: when the adapter has none set, the tap does
                // nothing instead of failing.
                BrandAdapter.SubscribeClickListener likeListener = adapter.getOnSubscribeClick();
                if (likeListener != null) {
                    long id = brand.id;
                    boolean isLiked = brand.isSubscribed;
                    likeListener.clickSubscribeButton(brand.name, id, isLiked);
                }
                return;
        }
    }
}
