/*
 * Turns taps inside cart list items into actions: quantity and size pickers in the fragment's
 * shared bottom dialog, checkout navigation or login, info sheets, and analytics. Data changes
 * such as removal and likes are not handled here; they go to the presenter as events on the
 * fragment's eventSubject. The picker methods rebuild the dialog's title, data, selection and
 * confirm action on every call, so a previous use leaves nothing behind. All state is read from
 * the fragment passed in, so its injected fields and lazy dialogs must be ready before any item is
 * clicked.
 */
package ru.obvirio.app.cart.presentation

import android.os.Bundle
import ru.obvirio.app.R
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.presentation.findIndex
import ru.obvirio.app.core.presentation.indexOfValue
import ru.obvirio.app.order.presentation.OrderFragment
import ru.obvirio.app.product.presentation.ProductFragment
import ru.obvirio.app.publicationinformation.domain.ProSizeItem
import ru.obvirio.app.auth.presentation.AuthActivity

/**
 * Set as the adapter's orderClickListener in NewCartFragment.onViewCreated, so it lives as long as
 * that view.
 */
class CartOrderListener(val fragment: NewCartFragment) : CartItemClickListener {

  override fun onSizeSelected(count: Int,
                              size: List<ProSizeItem>,
                              itemId: Long,
                              orderId: Long) {
    val onSizeSelected = UpdateItemCallback(fragment, orderId, 0)
    // Every entry must have a non-null size, or !! throws. If no entry matches itemId, quantity is
    // null and no dialog opens.
    val quantity: Int? = size.firstOrNull { holder -> holder.size!!.id == itemId }?.quantity
    quantity?.let {
      // A quantity of 0 would give an empty range, so no picker is shown at all.
      if (it == 0) return@let
      // Offers the counts 1 up to the available quantity as strings, e.g. quantity 3 gives
      // "1","2","3". A current count of 2 then preselects the entry "2".
      val amounts = ((1..it).map { index -> "$index" }).toMutableList()
      val match: Int = indexOfValue("$count", amounts)
      fragment.bottomDialog.setTitleText(fragment.getString(R.string.product_choose_size))
      fragment.bottomDialog.setData(amounts)
      fragment.bottomDialog.picker.setSelectedItemPosition(match, false)
      fragment.bottomDialog.setConfirmAction(SizeSelectionCallback(onSizeSelected, 11, amounts))
      fragment.bottomDialog.show()
    }
  }

  override fun onSizeTypeSelected(sizeType: String,
                                  size: List<ProSizeItem>,
                                  itemId: Long,
                                  orderId: Long) {
    val onSizeSelected = UpdateItemCallback(fragment, orderId, 1)
    // Each label is the size value followed by the type, e.g. value 42 and type "EU" give "42 EU",
    // in the same order as size.
    val sizeModels = size.map { holder ->
      "${holder.size!!.value} $sizeType"
    }
    fragment.bottomDialog.setTitleText(fragment.getString(R.string.cart_change_size_type))
    fragment.bottomDialog.setData(sizeModels.toMutableList())
    // The preselection is set only when a matching index is found; otherwise the picker keeps its
    // default position.
    size.findIndex(SizeMatcher(3, itemId))?.let {
      fragment.bottomDialog.picker.setSelectedItemPosition(it.toInt(), false)
    }
    fragment.bottomDialog.setConfirmAction(SizeSelectionCallback(onSizeSelected, 12, size))
    fragment.bottomDialog.show()
  }

  override fun onOrderClick(order: Order) {
    // The click is logged before the authorization check, so guests' checkout taps are counted
    // too.
    fragment.analyticsSender.send(
        AnalyticsEvent(
            "click", linkedMapOf(
            "page" to "cart",
            "id_chapter" to order.sellerId.toString(),
            "item" to "checkout",
            "id_item" to order.sellerId)))
    if (fragment.accountManager.isAuthorized()) {
      // Leaves without navigating if the fragment is detached, since parentFragmentManager would
      // throw.
      if (!fragment.isAdded) return
      val fm = fragment.parentFragmentManager
      val newFragment = OrderFragment()
      val args = Bundle()
      args.putLong("SELLER_ID_KEY", order.orderId)
      newFragment.arguments = args
      // Replaces the container content and records a back stack entry, so Back returns to the
      // cart.
      fm.beginTransaction().run {
        replace(R.id.fragment_container,
                newFragment,
                "OrderFragment")
        addToBackStack("OrderFragment")
        commit()
      }
    } else {
      // Guests are sent to login instead, with a source string passed along.
      AuthActivity.start(fragment.context!!,
                         AuthActivity.AuthType.LOGIN,
                         "paid_order_start")
    }
  }

  override fun onDeliveryDetailsClick() {
    fragment.trackEvent(linkedMapOf("action" to "details_delivery"))
    fragment.deliveryDialog.show()
  }

  override fun onExpertiseDetailsClick() {
    fragment.trackEvent(linkedMapOf("action" to "details_expertise"))
    fragment.expertiseDialog.show()
  }

  override fun onRemoveItem(productId: Long) {
    // Removal goes through the presenter via the event stream rather than touching the adapter
    // directly.
    fragment.eventSubject.onNext(CartContract.Event.RemoveItem(productId))
  }

  override fun onProfileClick(userId: Long) {
    fragment.analyticsSender.send(
        AnalyticsEvent(
            "click", linkedMapOf(
            "page" to "cart",
            "id_chapter" to userId.toString(),
            "item" to "profile",
            "id_item" to userId)))
    (fragment.listener as? NewCartFragment.OnFragmentInteractionListener)?.onSellerClick(userId)
  }

  override fun onProductClick(productId: Long,
                              orderId: Long) {
    fragment.analyticsSender.send(
        AnalyticsEvent(
            "click", linkedMapOf(
            "page" to "cart",
            "id_chapter" to orderId.toString(),
            "item" to "product",
            "id_item" to productId)))
    // Uses the activity's fragment manager, unlike checkout; with no activity attached nothing
    // opens, though the click is already logged.
    fragment.activity?.supportFragmentManager?.also {
      ProductFragment.open(it, productId, "cart")
    }
  }

  override fun onLikeClick(productId: Long) {
    fragment.eventSubject.onNext(CartContract.Event.Like(productId))
  }

  override fun onPackingDetailsClick() {
    fragment.trackEvent(linkedMapOf("action" to "details_packing"))
    fragment.packingDialog.show()
  }
}
