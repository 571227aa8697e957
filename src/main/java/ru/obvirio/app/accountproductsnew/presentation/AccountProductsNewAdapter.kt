/*
 * Renders a product list in a RecyclerView where every row shares one product state, which
 * setProducts supplies together with the list. That state picks one holder subclass for all rows.
 * DefaultHolder.bind fills the photo, brand, category, sizes and price, and each subclass adds its
 * own views and wires its buttons to ProductActionClickListener with a numeric action code. The
 * InteractionListener passed to each bind is cast to AdapterCallbacks for those clicks, and it is
 * also told about alert icons that a bind makes visible. setProducts must run before rows are
 * created, because holder creation requires a non-null state.
 */
package ru.obvirio.app.accountproductsnew.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar

import ru.obvirio.app.R
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.domain.model.ProductState
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.ItemNeedModerationBinding

import timber.log.Timber

/**
 * isReadOnly is passed to every bind, but only PublishedHolder reads it, to change the row click
 * action and to hide delete and the actions layout.
 */
class AccountProductsNewAdapter(
    private val isReadOnly: Boolean
) : RecyclerView.Adapter<AccountProductsNewAdapter.DefaultHolder>() {

    /**
     * Row buttons act through ProductActionClickListener, which needs the listener to be
     * AdapterCallbacks; the adapter itself only reports alert icons it shows.
     */
    interface InteractionListener {
        /**
         * Called with an icon or badge right after a bind makes it visible. A bind reports at most
         * one view, and rows with nothing to flag report none.
         */
        fun onAlertViewShown(alertView: View)
    }

    /**
     * Shared by every row and read by getItemViewType and onCreateViewHolder. Set it through
     * setProducts so the list is redrawn together with the new state.
     */
    var productState: ProductState? = null
    /**
     * Handed to each bind. When it is null, alert reports are dropped.
     */
    var listener: InteractionListener? = null
    /**
     * Replaced as a whole by setProducts; nothing in the adapter edits it in place.
     */
    var items: List<NewProductRemote> = emptyList()

    private val priceFormat = DecimalFormat().apply {
        decimalFormatSymbols = decimalFormatSymbols.apply { groupingSeparator = ' ' }
    }

    override fun getItemCount(): Int = items.size

    /**
     * All rows get the same type, the state's ordinal, so after a state change RecyclerView cannot
     * reuse a holder built for the previous state. With no state set, the type is 0.
     */
    override fun getItemViewType(position: Int): Int {
        return productState?.ordinal ?: 0
    }

    /**
     * The holder class comes from productState, not from viewType; the two agree because viewType
     * is that state's ordinal. NEED_MODERATION rows use InProgressHolder and SECOND_EDITION rows
     * use NeedModerationHolder. checkNotNull throws IllegalStateException if setProducts has not
     * run, and a state without a branch throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultHolder {
        return when (checkNotNull(productState)) {
            ProductState.PUBLISHED -> {
                DefaultHolder.PublishedHolder.create(parent)
            }
            ProductState.NEED_MODERATION -> {
                DefaultHolder.InProgressHolder.create(parent)
            }
            ProductState.SECOND_EDITION -> {
                DefaultHolder.NeedModerationHolder.create(parent)
            }
            ProductState.REJECTED -> {
                DefaultHolder.RejectHolder.create(parent)
            }
            ProductState.HIDDEN -> {
                DefaultHolder.HiddenHolder.create(parent)
            }
            else -> throw IllegalArgumentException("Incorrect or null productState: ${productState}")
        }
    }

    /**
     * Dispatches to the holder's own bind override, which decides which views it fills and which
     * click actions it wires.
     */
    override fun onBindViewHolder(holder: DefaultHolder, position: Int) {
        holder.bind(items[position], listener, isReadOnly)
    }

    /**
     * Sets the state before the items and then redraws every row, so holders created for the new
     * rows see the new state.
     */
    fun setProducts(productState: ProductState, data: List<NewProductRemote>) {
        this.productState = productState
        items = data
        notifyDataSetChanged()
    }

    /**
     * Base for all row holders. It looks up the views that every row layout shares, so each layout
     * must contain these ids because the fields are non-null.
     */
    abstract class DefaultHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Per-holder formatter. The init block replaces its grouping separator with a space, so
         * 1234567 prints as 1 234 567.
         */
        protected val priceFormat = DecimalFormat()

        protected val photoView: ImageView = itemView.findViewById(R.id.photoView)
        protected val divider: View = itemView.findViewById(R.id.divider)
        protected val brandView: TextView = itemView.findViewById(R.id.brandView)
        protected val categoryView: TextView = itemView.findViewById(R.id.categoryView)
        protected val sizeView: TextView = itemView.findViewById(R.id.sizeView)
        protected val priceView: TextView = itemView.findViewById(R.id.priceView)

        /**
         * decimalFormatSymbols returns a copy, so the changed symbols must be assigned back before
         * the format uses them.
         */
        init {
            priceFormat.decimalFormatSymbols = priceFormat.decimalFormatSymbols.apply { groupingSeparator = ' ' }
        }

        /**
         * Fills the fields that every state shares. Each subclass calls it first and then adds its
         * own views and click actions.
         */
        open fun bind(
            item: NewProductRemote,
            listener: AccountProductsNewAdapter.InteractionListener?,
            isReadOnly: Boolean
        ) {
            Timber.d("ItemResponse conditionId ${item.conditionId}")
            // Loads the first image that has a non-null path. If no image has a path, no load is
            // started.
            item.images?.find { it.path != null }?.path?.let { ImageLoader.load(photoView, it) }
            // The divider shows only when conditionId equals 1.
            if (item.conditionId == 1L) divider.show() else divider.hide()
            brandView.text = item.brand?.name
            categoryView.text = item.category?.name
            // Cleared first because holders are reused. Without this, a row lacking a size type or
            // sizes would keep the previous row's text.
            sizeView.text = null
            // Size names are joined with slashes after an optional type prefix, and null names are
            // dropped. For example, type EU with sizes 38 and 39 gives "EU 38 / 39", while type
            // NO_SIZE with size M gives just "M".
            item.sizeType?.let { sizeType ->
                item.sizes?.takeIf { it.isNotEmpty() }?.let { sizes ->
                    val typePrefix = if (sizeType == "NO_SIZE") "" else "$sizeType "
                    val sizeName = typePrefix + sizes.mapNotNull { it.name }.joinToString(" / ")
                    sizeView.text = sizeName
                }
            }
            // The price is truncated rather than rounded before formatting: 1999.99 becomes 1999
            // and prints as 1 999. The item's currency sign is used, or the default currency's
            // sign when the item has none.
            item.price?.let {
                priceView.text = priceView.context.getString(R.string.offer_price_in_moderation, priceFormat.format(it.setScale(0, RoundingMode.DOWN)), item.currency?.sign ?: defaultCurrency()?.sign)
            }
        }

        /**
         * Row for NEED_MODERATION products, showing how many hours of moderation remain.
         */
        internal class InProgressHolder(itemView: View) : DefaultHolder(itemView) {
            private val moderationTimeView: TextView = itemView.findViewById(R.id.moderationTimeView)

            override fun bind(
                item: NewProductRemote,
                listener: InteractionListener?,
                isReadOnly: Boolean
            ) {
                super.bind(item, listener, isReadOnly)
                moderationTimeView.apply {
                    // A null count is treated as 0, which selects the generic moderation text. A
                    // value of 5 fills the hours text with 5.
                    val hours = item.moderationHoursRemains ?: 0L
                    text = if (hours > 0) {
                        context.getString(R.string.in_moderation_time, hours)
                    } else {
                        context.getString(R.string.moderation_time)
                    }
                }
            }

            companion object {
                /**
                 * Inflates without attaching to the parent, because RecyclerView adds the row view
                 * itself.
                 */
                fun create(parent: ViewGroup): InProgressHolder =
                    InProgressHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_in_moderation, parent, false))
            }
        }

        /**
         * Row for SECOND_EDITION products. It shows up to four error icons taken from the reject
         * reason, plus the clear and edit buttons.
         */
        internal class NeedModerationHolder(val binding: ItemNeedModerationBinding) : DefaultHolder(binding.root) {

            val clearButton: ImageView = binding.fifthImageView
            val errorList = binding.contentLayout
            val editButton: Button = binding.actionButton

            override fun bind(item: NewProductRemote, listener: InteractionListener?, isReadOnly: Boolean) {
                super.bind(item, listener, isReadOnly)

                // Clear deletes the draft; edit opens the product.
                clearButton.setOnClickListener(ProductActionClickListener(item, listener as AdapterCallbacks?, 2))
                editButton.setOnClickListener(ProductActionClickListener(item, listener as AdapterCallbacks?, 4))

                // Error icons
                binding.firstImageView.setVisible(false)
                binding.secondImageView.setVisible(false)
                binding.thirdImageView.setVisible(false)
                binding.fourthImageView.setVisible(false)
                // All four icons are hidden before the reason is read because holders are reused.
                // A row without a reject reason therefore ends with no icon shown.
                item.rejectReason?.let { reason ->
                    Timber.d("showRejectReasons: $reason")

                    var target: ImageView? = null
                    // Each icon's visibility is set on its own, so several icons can show at once
                    // even though only one is reported.
                    binding.thirdImageView.setVisible(reason.imageComment != null || reason.images?.isNotEmpty() ?: false)
                    binding.fourthImageView.setVisible(reason.priceComment != null || reason.price != null)
                    binding.firstImageView.setVisible(reason.descriptionComment != null)
                    binding.secondImageView.setVisible(reason.otherComment != null || false)

                    // Only one icon is reported, chosen in this order: images, price, description,
                    // other. For example, a reason with both a price and a description comment
                    // reports the fourth icon.
                    if (reason.imageComment != null || reason.images?.isNotEmpty() ?: false) {
                        target = binding.thirdImageView
                    } else if (reason.priceComment != null || reason.price != null) {
                        target = binding.fourthImageView
                    } else if (reason.descriptionComment != null) {
                        target = binding.firstImageView
                    } else if (reason.otherComment != null || false) {
                        target = binding.secondImageView
                    }

                    target?.let { listener?.onAlertViewShown(it) }
                }
            }

            companion object {
                fun create(parent: ViewGroup): NeedModerationHolder =
                    NeedModerationHolder(ItemNeedModerationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }

        /**
         * Row for PUBLISHED products, with counters, the seller's received sum and an age badge.
         */
        internal class PublishedHolder(itemView: View) : DefaultHolder(itemView) {
            val sellerReceivesView: TextView = itemView.findViewById(R.id.sellerReceivesView)
            val detailsButton: View = itemView.findViewById(R.id.actionView)
            val deleteButton: View = itemView.findViewById(R.id.deleteButton)
            val viewsCount: TextView = itemView.findViewById(R.id.viewsCount)
            val favoritesCount: TextView = itemView.findViewById(R.id.favoritesCount)
            val ordersCount: TextView = itemView.findViewById(R.id.ordersCount)
            val ageBadge: View = itemView.findViewById(R.id.ageBadge)
            /**
             * Declared nullable so that a layout without this view still binds; the visibility
             * change at the end is then skipped.
             */
            val actionsLayout: LinearLayout? = itemView.findViewById(R.id.actionsLayout)

            override fun bind(
                item: NewProductRemote,
                listener: InteractionListener?,
                isReadOnly: Boolean
            ) {
                super.bind(item, listener, isReadOnly)

                // The row and the details button open the product, or select it in select mode.
                // Delete asks before taking the product off sale.
                val callbacks = listener as AdapterCallbacks?
                itemView.setOnClickListener(ProductActionClickListener(item, callbacks, if (isReadOnly) 3 else 4))
                detailsButton.setOnClickListener(ProductActionClickListener(item, callbacks, if (isReadOnly) 3 else 4))
                deleteButton.setOnClickListener(ProductActionClickListener(item, callbacks, 5))

                // Age is counted in whole 30-day months. The timestamp is compared in seconds
                // against the current time, which is converted from milliseconds.
                item.publishTimestamp?.let { timestamp ->
                    val now = Calendar.getInstance().timeInMillis / 1000
                    // Integer division truncates: 59 days (5,097,600 s) gives 1 month and 90 days
                    // gives 3. A timestamp in the future gives a negative value, which is clamped
                    // to 0.
                    val ageMonths = ((now - timestamp) / 60 / 60 / 24 / 30).let {
                        if (it < 0) 0 else it.toInt()
                    }

                    // The badge shows, and is reported, only from one month of age onward. Without
                    // a timestamp, its visibility and click action are left as they were.
                    ageBadge.setVisible(ageMonths > 0)
                    ageBadge.setOnClickListener(ProductActionClickListener(callbacks, item, 7))

                    if (ageMonths > 0) {
                        listener?.onAlertViewShown(ageBadge)
                    }
                }

                // A null sum sets the text to null, which clears the previous row's value. Unlike
                // the base price, this sum is formatted without truncation.
                sellerReceivesView.text = item.sellerReceivesSum?.let {
                    val price = priceFormat.format(it)
                    val currency = item.currency?.sign ?: defaultCurrency()?.sign
                    val currentContext = sellerReceivesView.context
                    currentContext.getString(R.string.seller_receives_text, price, currency)
                }

                // Null counts show as 0.
                viewsCount.text = (item.priceUpdateSubscribersCount ?: 0).toString()
                viewsCount.setOnClickListener(ProductActionClickListener(item, callbacks, 8))

                favoritesCount.text = (item.commentsCount ?: 0).toString()
                favoritesCount.setOnClickListener(ProductActionClickListener(item, callbacks, 9))

                ordersCount.text = item.likesCount.toString()
                ordersCount.setOnClickListener(ProductActionClickListener(item, callbacks, 10))

                // Visibility is set on every bind in both directions, so a reused holder always
                // follows the current mode.
                deleteButton.setVisible(!isReadOnly)
                actionsLayout?.setVisible(!isReadOnly)
            }

            companion object {
                fun create(parent: ViewGroup): PublishedHolder =
                    PublishedHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_published, parent, false))
            }
        }

        /**
         * Row for REJECTED products. On top of the common fields, it wires only the action view
         * and the row click.
         */
        internal class RejectHolder(itemView: View) : DefaultHolder(itemView) {
            private val actionView: View = itemView.findViewById(R.id.actionView)

            override fun bind(item: NewProductRemote, listener: InteractionListener?, isReadOnly: Boolean) {
                super.bind(item, listener, isReadOnly)
                // The action button deletes the rejected product. A tap elsewhere on the row opens
                // it.
                actionView.setOnClickListener(ProductActionClickListener(item, listener as AdapterCallbacks?, 2))
                itemView.setOnClickListener(ProductActionClickListener(item, listener as AdapterCallbacks?, 4))
            }

            companion object {
                fun create(parent: ViewGroup): RejectHolder =
                    RejectHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_rejected, parent, false))
            }
        }

        /**
         * Row for HIDDEN products with show and delete buttons. The delete button is the view
         * whose id is actionView.
         */
        internal class HiddenHolder(itemView: View) : DefaultHolder(itemView) {
            private val showButton: View = itemView.findViewById(R.id.showButton)
            private val deleteButton: View = itemView.findViewById(R.id.actionView)

            override fun bind(item: NewProductRemote, listener: InteractionListener?, isReadOnly: Boolean) {
                super.bind(item, listener, isReadOnly)

                // Show puts the product back on sale; delete removes it.
                deleteButton.setOnClickListener(ProductActionClickListener(item, listener as AdapterCallbacks?, 0))
                showButton.setOnClickListener(ProductActionClickListener(item, listener as AdapterCallbacks?, 1))
            }

            companion object {
                fun create(parent: ViewGroup): HiddenHolder =
                    HiddenHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_hidden, parent, false))
            }
        }
    }
}
