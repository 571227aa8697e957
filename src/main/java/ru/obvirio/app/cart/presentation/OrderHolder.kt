/*
 * Binds one seller's order row in the cart RecyclerView: the seller name, the total, the info
 * links and the checkout button, followed by a nested list of the order's items. bindOrderInfo
 * reuses or creates the nested CartItemAdapter, then gives it the swipe helper, the flags, the
 * order id and a listener that turns item callbacks into calls on the outer CartItemClickListener.
 * The item list is set last, so the full rebind it triggers sees every other setting. Rows whose
 * state is 1 or 2 get plain holders that are never bound, and every other state goes through
 * bindCartItem.
 */
package ru.obvirio.app.cart.presentation

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.math.RoundingMode
import java.text.DecimalFormat
import ru.obvirio.app.R
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.setDrawables
import ru.obvirio.app.core.presentation.widget.swipelayout.SwipeRevealLayout
import ru.obvirio.app.core.presentation.widget.swipelayout.ViewBinderHelper
import ru.obvirio.app.databinding.ItemCartOrderBinding
import ru.obvirio.app.databinding.ItemCartOrderItemBinding

open class OrderHolder(val binding: ItemCartOrderBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object

    /**
     * A seller's order in the cart: the seller, its items (changeable), the total, the info links
     * and the checkout button.
     */
    fun bindOrderInfo(
        order: Order,
        priceFormat: DecimalFormat,
        listener: CartItemClickListener?,
        binderHelper: ViewBinderHelper,
        withoutHeader: Boolean
    ) = with(binding) {
        val context = root.context
        sellerNickname.text = order.sellerNickname
        sellerNickname.setOnClickListener { listener?.onProfileClick(order.sellerId) }
        // The total is cut to whole units before formatting, rounding down: 1999.99 becomes 1999,
        // so the fraction is never shown or rounded up.
        val total = priceFormat.format(order.orderTotalPrice.setScale(0, RoundingMode.DOWN))
        totalPrice.text = context.getString(R.string.both_prices, total, order.currency.symbol)
        deliveryInfo.setOnClickListener { listener?.onDeliveryDetailsClick() }
        expertiseInfo.setOnClickListener { listener?.onExpertiseDetailsClick() }
        packingInfo.setOnClickListener { listener?.onPackingDetailsClick() }
        checkoutButton.setOnClickListener { listener?.onOrderClick(order) }
        // An adapter already attached to the list is reused so a rebind keeps it; if none is
        // attached, or it is of another type, a new one is created and attached.
        val adapter = itemsList.adapter as? CartItemAdapter ?: CartItemAdapter(priceFormat).also { itemsList.adapter = it }
        adapter.swipeHelper = binderHelper
        adapter.actionsEnabled = withoutHeader
        adapter.clickedId = order.orderId
        // A new listener object is built on every bind and maps the item-level callbacks onto the
        // outer listener, closing over the current order's listener.
        adapter.listener = object : NewCartFragmentClickListener {
            override fun onCartProductClick(item: Order.OrderItem, clickedId: Long) {
                // An item with no productId produces no product click.
                item.productId?.let { listener?.onProductClick(it, clickedId) }
            }

            // A tap on the brand is handled exactly like a tap on the product.
            override fun onWishlistClicked(item: Order.OrderItem, clickedId: Long) = onCartProductClick(item, clickedId)

            override fun onChooseSizeClick(item: Order.OrderItem) {
                // Passes the item's size type, size list, selected size id and item id.
                listener?.onSizeTypeSelected(item.sizeType, item.size, item.sizeId, item.id)
            }

            override fun onChooseCountClick(item: Order.OrderItem, quantity: Int) {
                // Passes item.count and not the quantity argument, together with the size list,
                // the selected size id and the item id.
                listener?.onSizeSelected(item.count, item.size, item.sizeId, item.id)
            }

            override fun onEditClick(item: Order.OrderItem) {
                // The edit button only adds a like: tapping it on an item that is already liked
                // does nothing.
                if (!item.isLiked) listener?.onLikeClick(item.id)
            }

            override fun onDeleteSwipe(item: Order.OrderItem) {
                listener?.onRemoveItem(item.id)
            }
        }
        // Both clickable and actionsEnabled follow withoutHeader, so item actions are on only for
        // orders shown without a header.
        adapter.clickable = withoutHeader
        adapter.items = order.orderProductList
    }

    class CartItemAdapter(
        private val numberFormat: DecimalFormat,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Read when each row is bound, so changing these fields affects only rows bound
         * afterwards.
         */
        var listener: NewCartFragmentClickListener? = null
        var actionsEnabled: Boolean = false
        var swipeHelper: ViewBinderHelper? = null

        /**
         * The setter rebinds every current row, so click handlers and dropdown arrows follow the
         * new value.
         */
        var clickable: Boolean = false
            set(value) {
                field = value
                notifyItemRangeChanged(0, itemCount)
            }

        /**
         * Replacing the list redraws all rows, with no per-item diffing.
         */
        var items: List<Order.OrderItem> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Passed back with product clicks; bindOrderInfo sets it to the order id.
         */
        var clickedId: Long = 0

        /**
         * RecyclerView uses these ids only when stable ids are enabled on the adapter.
         */
        override fun getItemId(position: Int): Long {
            return items[position].id
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            val item = items[position]
            // The view type is the item's state as it is: 1 picks the wishlist layout, 2 the
            // deleted layout, and any other value the cart item layout.
            return item.state
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                WishlistItemHolder.viewType -> WishlistItemHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_cart_order_current, parent, false)
                )

                DeletedItemHolder.viewType -> DeletedItemHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_cart_order_deleted, parent, false)
                )

                else -> CartItemHolder(
                    ItemCartOrderItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Wishlist and deleted rows keep their layout as inflated and get no data.
            if (holder !is CartItemHolder) return
            val item = items[position]
            bindCartItem(item, holder.binding)
            // The swipe helper tracks the open or closed state under the item id, so it survives
            // recycling; the cast requires the cart item layout's root to be a SwipeRevealLayout.
            swipeHelper?.bind(holder.itemView as SwipeRevealLayout, item.id.toString())
        }

        private fun bindCartItem(
            item: Order.OrderItem,
            binding: ItemCartOrderItemBinding,
        ) = with(binding) {
            val context = root.context
            // Listener and id are taken as they are at bind time
            val clickListener = listener
            val currentClickedId = clickedId
            // Handlers are cleared for items without a productId, so a recycled view does not keep
            // the previous item's clicks.
            if (item.productId != null) {
                root.setOnClickListener {
                    clickListener?.onCartProductClick(item, currentClickedId)
                }
                binding.itemCartOrderProductImage.setOnClickListener {
                    clickListener?.onCartProductClick(item, currentClickedId)
                }
                brand.setOnClickListener {
                    clickListener?.onWishlistClicked(item, currentClickedId)
                }
            } else {
                root.setOnClickListener(null)
                binding.itemCartOrderProductImage.setOnClickListener(null)
                brand.setOnClickListener(null)
            }
            // Icon, label, text color and edit background all switch together on the liked flag.
            if (item.isLiked) {
                addToWishlist.setImageResource(R.drawable.ic_favorite_12dp)
                addToWishlistText.setText(R.string.item_cart_order_added)
                addToWishlistText.setTextColor(ContextCompat.getColor(context, R.color.wishlist))
                editButton.background = ContextCompat.getDrawable(context, R.drawable.bg_orange_outline_corners_4dp)
            } else {
                addToWishlist.setImageResource(R.drawable.ic_wishlist)
                addToWishlistText.setText(R.string.add_to_wishlist)
                addToWishlistText.setTextColor(ContextCompat.getColor(context, R.color.title))
                editButton.background = ContextCompat.getDrawable(context, R.drawable.bg_catalog_outline_corners_4dp)
            }
            item.image?.let {
                ImageLoader.load(itemCartOrderProductImage, it)
            }
            // Clears the image so a recycled row does not show the previous item's picture.
            if (item.image == null) itemCartOrderProductImage.setImageDrawable(null)
            brand.text = item.brand
            sku.text = "ID: ${item.id}"
            val price = numberFormat.format(item.price.setScale(0, RoundingMode.DOWN))
            itemPrice.text = context.getString(R.string.both_prices, price, item.currency.symbol)
            // Cleared first, so a row for an item without a start price does not keep an old
            // crossed-out price.
            itemPriceDiff.text = null
            // The old price is also rounded down to whole units: a start price of 2500.50 is shown
            // as 2500 with the currency symbol, crossed out.
            item.startPrice?.setScale(0, RoundingMode.DOWN)?.let {
                val oldPriceString = numberFormat.format(it)?.let { price ->
                    context.getString(R.string.both_prices, price, item.currency.symbol)
                } ?: return@let
                val s = SpannableString(oldPriceString)
                // The strikethrough covers the whole formatted string, currency symbol included.
                s.setSpan(StrikethroughSpan(), 0, s.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                itemPriceDiff.text = s
            }
            val sizeText = context.getString(R.string.selected_size, item.sizeName)
            itemCartOrderProductSize.text = sizeText
            // The selected size is matched by its id. With no match, the quantity is 0.
            val selectedSize = item.size.firstOrNull { it.size?.id == item.sizeId }
            val sizeQuantity = selectedSize?.quantity ?: 0
            // A stock of exactly 1 shows the unique-product text; any other stock, including 0,
            // shows the item's count, so a stock of 3 with a count of 2 shows 2.
            val quantityString = if (sizeQuantity == 1) {
                context.getString(R.string.unique_product)
            } else {
                context.getString(R.string.pair_row, item.count)
            }
            itemCartOrderProductCount.text = quantityString
            // The size picker needs at least one size and both flags; otherwise its arrow and its
            // handler are removed.
            if (item.size.isNotEmpty() && actionsEnabled && clickable) {
                itemCartOrderProductSize.setOnClickListener { clickListener?.onChooseSizeClick(item) }
                itemCartOrderProductSize.setDrawables(
                    end = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down)
                )
            } else {
                itemCartOrderProductSize.setDrawables(end = null)
                itemCartOrderProductSize.setOnClickListener(null)
            }
            // The count picker needs more than one unit of the selected size in stock, so a stock
            // of 0 or 1 leaves the count fixed.
            if (actionsEnabled && sizeQuantity > 1 && clickable) {
                itemCartOrderProductCount.setOnClickListener { clickListener?.onChooseCountClick(item, sizeQuantity) }
                itemCartOrderProductCount.setDrawables(
                    end = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down)
                )
            } else {
                itemCartOrderProductCount.setDrawables(end = null)
                itemCartOrderProductCount.setOnClickListener(null)
            }
            // Edit and delete depend only on actionsEnabled, not on clickable.
            if (actionsEnabled) {
                editButton.setOnClickListener { clickListener?.onEditClick(item) }
            } else {
                editButton.setOnClickListener(null)
            }
            if (actionsEnabled) {
                deleteProduct.setOnClickListener { clickListener?.onDeleteSwipe(item) }
            } else {
                deleteProduct.setOnClickListener(null)
            }
        }

        class WishlistItemHolder(view: View) : RecyclerView.ViewHolder(view) {
            companion object {
                /**
                 * Matches an item state value returned by getItemViewType.
                 */
                val viewType: Int = 1
            }
        }

        class DeletedItemHolder(view: View) : RecyclerView.ViewHolder(view) {
            companion object {
                /**
                 * Matches an item state value returned by getItemViewType.
                 */
                val viewType: Int = 2
            }
        }

        /**
         * Keeps the view binding so that onBindViewHolder can fill the row through bindCartItem.
         */
        class CartItemHolder(val binding: ItemCartOrderItemBinding) : RecyclerView.ViewHolder(binding.root) {
            companion object
        }
    }
}
