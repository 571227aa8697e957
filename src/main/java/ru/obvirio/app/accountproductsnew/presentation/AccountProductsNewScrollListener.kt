/*
 * Requests the next page when the grid nears its end by emitting GetProducts with the fragment's
 * current page and filters. The fragment's endReached flag limits this to one request until a
 * render reopens paging.
 */
package ru.obvirio.app.accountproductsnew.presentation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.accountproductsnew.domain.ProductType
import timber.log.Timber

class AccountProductsNewScrollListener(private val fragment: AccountProductsNewFragment, private val recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {
	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		if (fragment.endReached) {return}
		val lastVisibleItem = (this.recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
		// Fires at three quarters of the loaded items, using integer division: 20 items trigger at
		// position 15 and 10 items at 7. Position 0 never triggers a request.
		if (lastVisibleItem >= fragment.adapter.items.size * 3 / 4 && lastVisibleItem != 0) {
			fragment.endReached = true
			//create GetProducts event
			val productType = ProductType.values()[fragment.productTypeIndex].getQueryParam()
			Timber.d("queryParam: $productType")
			val params = fragment.filterViewModel.buildRequestParams(page = fragment.page, productType = productType)
			val event = AccountProductsNewContract.Event.GetProducts(fragment.productTypeIndex, params)
			fragment.eventSubject.onNext(event)
		}
	}
}
