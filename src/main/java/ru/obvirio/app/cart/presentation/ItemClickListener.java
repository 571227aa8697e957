/*
 * Routes a row click to one of two actions by the stored type code: for cart order items it passes
 * the item's count, size, size id and id to a CartListener, and for brand rows it reports the
 * brand's name, id and subscription flag to the adapter's subscribe callback and then redraws that
 * row.
 */
package ru.obvirio.app.cart.presentation;

import android.view.View;

import ru.obvirio.app.cart.domain.model.Order;
import ru.obvirio.app.catalogmenunew.presentation.BrandAdapter;
import ru.obvirio.app.core.domain.model.Brand;

import timber.log.Timber;

public final class ItemClickListener implements View.OnClickListener{

	public final int type;
	public final Object target;
	public final int position;
	public final Object data;

	public ItemClickListener(Order.OrderItem orderItem, int position, CartListener deleteListener, int type){
		this.type = type;
		this.target = orderItem;
		this.position = position;
		this.data = deleteListener;
	}

	/**
	 * Fixes type at 2, so onClick takes the default brand branch.
	 */
	public ItemClickListener(BrandAdapter adapter, Brand brand, int position){
		this.type = 2;
		this.target = adapter;
		this.data = brand;
		this.position = position;
	}

	@Override
	public void onClick(View view){
		switch(this.type){
			case 0:
				Timber.Forest.d("Count clicked. ID: " + ((Order.OrderItem) target).id);
				// A row at position 1 never triggers the callback, and types 0 and 1 handle a
				// click the same way.
				if(position != 1){
					if(data != null){
						((CartListener) data).onSizeSelected(((Order.OrderItem) target).count, ((Order.OrderItem) target).size, ((Order.OrderItem) target).sizeId, ((Order.OrderItem) target).id);
					}
				}
				break;
			case 1:
				Timber.Forest.d("Count clicked. ID: " + ((Order.OrderItem) target).id);
				if(position != 1){
					if(data != null){
						((CartListener) data).onSizeSelected(((Order.OrderItem) target).count, ((Order.OrderItem) target).size, ((Order.OrderItem) target).sizeId, ((Order.OrderItem) target).id);
					}
				}
				break;
			default:
				// The subscribe callback is optional, but the row redraw always follows.
				if(((BrandAdapter)target).getOnSubscribeClick() != null){
					((BrandAdapter)target).getOnSubscribeClick().clickSubscribeButton(((Brand)data).name, ((Brand) data).id, ((Brand)data).isSubscribed);
				}
				((BrandAdapter)target).notifyItemChanged(position);
		}
	}
}
