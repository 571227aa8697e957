/*
 * Turns product responses into display-ready catalog rows and shows them in a RecyclerView, with
 * one optional footer row that is either a progress spinner or a retry button. Callers feed data
 * through setProducts or setItems, and the list is swapped only after DiffUtil compares the old
 * and new items. A change that touches only the like state reaches the holder as a payload, so
 * only the likes view is redrawn. The flags showProgress and showRetry set the item count and the
 * view type of the slot just past the last item, so the footer methods must be called in step with
 * those flags. Holders read adapter state such as discountMode, compactLayout and clickListener at
 * bind time.
 */
package ru.obvirio.app.core.presentation

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.roundToInt
import ru.obvirio.app.R
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import timber.log.Timber

/**
 * halfWidth makes each product row about half the screen wide when it is created. analyticsSender
 * is stored and exposed as a public property.
 */
open class CatalogRecyclerAdapter(
    private val halfWidth: Boolean = false,
    val analyticsSender: AnalyticsSender? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Builds a span that strikes through the whole text and greys it; bind uses it for the
         * crossed-out reference price. Both spans cover index 0 to the end, and content.length
         * equals this.length because the SpannableString wraps the same text.
         */
        fun strikeThrough(context: Context, content: String) = SpannableString(content).apply {
            setSpan(StrikethroughSpan(), 0, content.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_A2A9B0)),
                0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Display model for one row. Prices are preformatted strings, and data class equality over all
     * fields drives the diff content check.
     */
    data class CatalogItem(
        val id: Long,
        val price: String,
        val discount: Int,
        val category: String,
        val brand: String,
        val image: String?,
        val images: List<String?>?,
        val size: ProductSize,
        val likesCount: Int,
        val doILike: Boolean,
        val notUsedYet: Boolean,
        val sellerId: Long,
        val sellerAvatarShort: String?,
        val sellerNickname: String,
        val isPro: Boolean,
        val rrp: String?,
        val startPrice: String?,
        val oldDiscount: Int?,
        val index: Int?,
        val page: String?,
        val currency: Currency?
    ) {
        data class ProductSize(
            val type: String,
            val values: ArrayList<ProductSizeValue>
        ) {
            data class ProductSizeValue(
                val id: Long,
                val value: String
            )
        }

        companion object {
            /**
             * Converts one response into a CatalogItem with its prices already formatted. Each
             * BigDecimal price is truncated toward zero before formatting, so 1999.99 becomes
             * 1999. rrp and oldDiscount share one condition: when the start price is above the
             * current price and rrpPrice is positive, rrp shows rrpPrice and oldDiscount is set.
             * Otherwise rrp shows higherPrice and oldDiscount is null.
             */
            fun fromResponse(
                product: ProductResponseV2,
                priceFormat: DecimalFormat
            ): CatalogItem = CatalogItem(
                id = product.productId,
                price = priceFormat.format(product.price.setScale(0, RoundingMode.DOWN)),
                discount = product.discount,
                category = product.category.displayName,
                brand = product.brand.name,
                image = product.images.firstOrNull()?.path,
                images = product.images.map { it.path },
                size = CatalogItem.ProductSize(
                    type = if (product.sizes.size > 0) product.sizes[0].productSizeType else product.sizeType,
                    values = ArrayList(product.sizes.map {
                        // A blank product size value is replaced by the category's. The size type is taken
                        // from the first size entry, or from the product when sizes is empty.
                        CatalogItem.ProductSize.ProductSizeValue(
                            it.id,
                            if (it.productSizeValue.isBlank()) it.categorySizeValue else it.productSizeValue
                        )
                    })
                ),
                likesCount = product.likesCount,
                doILike = product.isLiked,
                notUsedYet = product.conditionId == 1L,
                sellerId = product.seller.id,
                sellerAvatarShort = product.seller.avatarPath,
                sellerNickname = product.seller.nickname,
                isPro = product.seller.isPro,
                rrp = if (product.startPrice > product.price
                    && product.rrpPrice > BigDecimal.ZERO
                ) {
                    priceFormat.format(product.rrpPrice.setScale(0, RoundingMode.DOWN)) ?: "0"
                } else {
                    priceFormat.format(product.higherPrice.setScale(0, RoundingMode.DOWN)) ?: "0"
                },
                startPrice = priceFormat.format(product.startPrice.setScale(0, RoundingMode.DOWN)),
                oldDiscount = if (product.startPrice > product.price
                    && product.rrpPrice > BigDecimal.ZERO
                ) {
                    // This is the percent of rrpPrice saved by startPrice, with the float product
                    // cut down to an integer. For example, startPrice 800 and rrpPrice 1000 give
                    // 100 - 80 = 20. The rrpPrice > 0 check above keeps the divisor non-zero.
                    100 - ((product.startPrice.toFloat() / product.rrpPrice.toFloat()) * 100).toInt()
                } else {
                    null
                },
                currency = product.currency?.toCurrency() ?: defaultCurrency(),
                page = product.page,
                index = product.index
            )
        }
    }

    /**
     * Receives taps from product rows and from the retry footer.
     */
    interface OnClickListener {
        fun onRetryClick()
        fun onItemClick(item: CatalogItem)
        fun onPriceClick(position: Long, price: BigDecimal)
        /**
         * The calls in bind pass the product's item.id here, not an adapter position.
         */
        fun onLikeClick(position: Long)
        fun onSellerClick(position: Long)
        fun onAddToCartClick(position: Long)
    }

    /**
     * Current rows. Only setItems replaces this list, and it diffs against it before the swap.
     */
    private var items: List<CatalogItem> = emptyList()
    /**
     * Always true, so every bind call gets abTest = true and the holders' abTest branches run.
     */
    private val abTest = true
    /**
     * setProducts passes this format to every item it builds.
     */
    val priceFormat = decimalFormat()

    /**
     * Read in bind. When true, a row shows the start price, the current price and the discount in
     * separate views. When false, it shows only the current price with an optional struck-out
     * reference price.
     */
    var discountMode = false
    var clickListener: OnClickListener? = null
    /**
     * Each footer method below sets at most one of these flags. Either flag adds one row after the
     * items.
     */
    var showRetry = false
    var showProgress = false
    /**
     * When true, bind hides the container and sets an 8 dp bottom margin on the row.
     */
    var compactLayout = false

    /**
     * Shows the spinner footer at index items.size, the slot right after the last item. It reports
     * an insertion, so it expects that no footer row exists yet.
     */
    fun showProgressFooter() {
        showProgress = true
        showRetry = false
        notifyItemInserted(items.size)
    }

    /**
     * Clears both flags and reports removal of the row at items.size, so a footer should be
     * showing when this is called.
     */
    fun hideFooter() {
        showProgress = false
        showRetry = false
        notifyItemRemoved(items.size)
    }

    /**
     * Switches to the retry footer by reporting a change at items.size. This fits only when a
     * footer row is already showing, for example after showProgressFooter.
     */
    fun showRetryButton() {
        showProgress = false
        showRetry = true
        notifyItemChanged(items.size)
    }

    /**
     * Converts the responses with the adapter's priceFormat and hands them to setItems.
     */
    fun setProducts(data: List<ProductResponseV2>) {
        setItems(data.map {
            CatalogItem.fromResponse(
                product = it,
                priceFormat = priceFormat
            )
        })
    }

    /**
     * Computes the diff on the calling thread, swaps items, then dispatches the updates. This
     * order means the adapter already reports the new count when RecyclerView handles the updates.
     * The footer row is outside the diff and stays at items.size.
     */
    fun setItems(data: List<CatalogItem>) {
        Timber.d("Items count: ${data.size}, Items: ${data}")
        val diffCallback = CatalogItemDiffCallback(items, data)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items = data
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Items plus one footer row when either flag is set; for example, 10 items with showProgress
     * give 11.
     */
    override fun getItemCount(): Int = items.size + if (showProgress || showRetry) 1 else 0

    /**
     * Positions below items.size are product rows (1). The position past them is the footer: 2 for
     * progress and 3 for retry, with progress taking precedence if both flags are set. These
     * numbers must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when {
        position < items.size -> 1
        showProgress -> 2
        showRetry -> 3
        else -> throw RuntimeException("illegal state or position")
    }

    /**
     * A non-empty payload list comes from getChangePayload and updates only the likes; otherwise
     * the row is bound in full. Footer positions fall at or past items.size and get no binding.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            // Payload from CatalogItemDiffCallback: (doILike, likesCount)
            val likeInfo = payloads[0] as Pair<Boolean, Int>
            (holder as CatalogHolder).updateLikes(likeInfo.second, likeInfo.first)
        } else if (position < items.size) {
            (holder as CatalogHolder).bind(items[position], abTest)
        }
    }

    /**
     * Full bind without payloads. Footer positions are not bound here either.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < items.size) {
            (holder as CatalogHolder).bind(items[position], abTest)
        }
    }

    /**
     * Builds a SmallHolder for product rows and plain holders for the two footers. The whole retry
     * view forwards taps to onRetryClick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Timber.d("viewType: $viewType")
        return when (viewType) {
            1 -> {
                SmallHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.product_small_new, parent, false).let {
                        // Width is half the screen minus 6 dp. On a 1080 px wide screen at density
                        // 3, that gives 540 - 18 = 522 px.
                        if (halfWidth) {
                            val displayMetrics = it.resources.displayMetrics
                            // Inflating with parent and attachToRoot false gives the view layout
                            // params from the parent, which are edited and assigned back here.
                            it.layoutParams = it.layoutParams.apply {
                                val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, displayMetrics)
                                width = displayMetrics.widthPixels / 2 - margin.roundToInt()
                            }
                        }
                        it
                    }
                )
            }
            2 -> ProgressViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.viewholder_progress, parent, false)
            )
            3 -> RetryButtonViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_retry, parent, false).apply {
                    setOnClickListener { clickListener?.onRetryClick() }
                }
            )
            else -> throw IllegalArgumentException("Illegal viewType")
        }
    }

    /**
     * Binds one CatalogItem into a product row. The views found in fields are nullable, so a
     * layout may lack them. The ones looked up inside bind (sellerName, avatar, nickname, is_pro)
     * are used without null checks, so they must exist in every layout used.
     */
    open inner class CatalogHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: LinearLayout? = view.findViewById(R.id.cotainer)
        val brandView: TextView? = view.findViewById(R.id.brand)
        val photoView: ImageView? = view.findViewById(R.id.photo)
        val startPriceView: TextView? = view.findViewById(R.id.price)
        val rrpView: TextView? = view.findViewById(R.id.priceWithoutDiscount)
        val oldDiscountView: TextView? = view.findViewById(R.id.oldDiscount)
        val likesView: TextView? = view.findViewById(R.id.likes)
        val badgeView: TextView? = view.findViewById(R.id.badge)
        val descriptionView: ImageView? = view.findViewById(R.id.description)
        val priceView: TextView? = view.findViewById(R.id.old_price)
        val discountView: TextView? = view.findViewById(R.id.discount)
        val discountView2: TextView? = view.findViewById(R.id.withDiscount_abtest)

        /**
         * Like state from the last bind or updateLikes. Subclasses read it after super.bind to
         * pick their like icon.
         */
        var liked = false

        /**
         * Uses the item's currency sign and falls back to the default currency. Click listeners
         * are set again on every bind, so a recycled row reports the item it now shows.
         */
        open fun bind(item: CatalogItem, abTest: Boolean) {
            val currencyMark = item.currency?.sign ?: defaultCurrency()?.sign
            liked = item.doILike

            val ctx = itemView.context

            container?.setVisible(!compactLayout)

            // Keeps the current start, top and end margins and replaces only the bottom margin
            // with 8 dp. Assigning the params back applies the new margin.
            if (compactLayout) {
                (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    val start = it.leftMargin
                    val top = it.topMargin
                    val end = it.rightMargin
                    val bottom = ctx.dpToPx(8f).toInt()
                    it.setMargins(start, top, end, bottom)
                    itemView.layoutParams = it
                }
            }

            itemView.setOnClickListener { clickListener?.onItemClick(item) }

            (likesView?.parent as? View)?.let { likeParent ->
                likeParent.post {
                    // Runs later on the main thread through post, after bind returns. likes_click
                    // is then passed to widen with 10 dp in pixels on each of the four sides.
                    likeParent.findViewById<View>(R.id.likes_click)?.apply {
                        val extraMarginDp = 10f
                        val extraMarginPx = ctx.dpToPx(extraMarginDp).toInt()
                        widen(extraMarginPx, extraMarginPx, extraMarginPx, extraMarginPx)
                    }
                }
            }
            // Reports item.id to onLikeClick. The icon in bind changes only when a list holding
            // the updated item arrives through setItems.
            likesView?.setOnClickListener { clickListener?.onLikeClick(item.id) }

            container?.setOnClickListener { clickListener?.onAddToCartClick(item.id) }
            itemView.findViewById<TextView>(R.id.sellerName).apply {
                // Shows the nickname's first letter, uppercased. The nickname must be non-empty,
                // because first() throws on an empty string.
                text = item.sellerNickname.first().uppercaseChar().toString()
            }
            itemView.findViewById<ImageView>(R.id.avatar).apply {
                // Without an avatar path, the image is hidden and nothing is loaded; otherwise it
                // is shown first and then loaded.
                if (item.sellerAvatarShort == null) {
                    invisible()
                } else {
                    show()
                    ImageLoader.load(this, item.sellerAvatarShort)
                }
            }
            itemView.findViewById<TextView>(R.id.nickname).apply { text = item.sellerNickname }
            itemView.findViewById<TextView>(R.id.is_pro).apply {
                setText(if (item.isPro) R.string.pro_seller else R.string.standart_seller)
            }

            // When the item has no first image, a placeholder is loaded into the photo view
            // instead.
            photoView?.apply {
                item.image?.let { url ->
                    ImageLoader.loadImage(this, url)
                } ?: run {
                    ImageLoader.loadPlaceholder(context, this)
                }
            }

            descriptionView?.apply {
                // INVISIBLE rather than GONE, so the row keeps the same layout whether or not the
                // item is unused.
                val visibility = if (item.notUsedYet) View.VISIBLE else View.INVISIBLE
                this.visibility = visibility
            }

            likesView?.text = item.likesCount.toString()

            badgeView?.apply {
                // Joins all size values; for example, type "EU" with values 40 and 41 gives "EU:
                // 40 / 41".
                val sizeType = item.size.type
                val sizeList = item.size.values.map { it.value }.joinToString(" / ")
                text = "$sizeType: $sizeList"
            }

            // priceView receives the category text, not a price.
            priceView?.apply { text = item.category }

            // The struck-out rrp and its percent appear only when fromResponse computed
            // oldDiscount.
            if (discountMode) {
                startPriceView?.text = ctx.getString(R.string.product_price, item.startPrice, currencyMark)
                discountView?.text = ctx.getString(R.string.product_price, item.price, currencyMark)

                item.oldDiscount?.let { oldDiscount ->
                    rrpView?.text = strikeThrough(ctx, ctx.getString(R.string.product_price, item.rrp, currencyMark))
                    oldDiscountView?.text = ctx.getString(R.string.product_discount, oldDiscount.toString())
                    rrpView?.show()
                    oldDiscountView?.show()
                } ?: run {
                    rrpView?.gone()
                    oldDiscountView?.gone()
                }

                // A discount of 15 shows the product_discount text for 15. Zero or less clears the
                // text, but the view is still shown below.
                if (item.discount > 0) {
                    discountView2?.text = ctx.getString(R.string.product_discount, item.discount.toString())
                } else {
                    discountView2?.text = null
                }
                discountView?.show()
                discountView2?.show()
            } else {
                // Only the current price goes into startPriceView. A positive discount adds the
                // struck-out rrp and the percent. The discount-mode views are made invisible, so
                // they keep their space.
                val price = item.price
                startPriceView?.text = ctx.getString(R.string.product_price, price, currencyMark)

                if (item.discount > 0) {
                    val rrpString = strikeThrough(ctx, ctx.getString(R.string.product_price, item.rrp, currencyMark))
                    rrpView?.text = rrpString
                    oldDiscountView?.text = ctx.getString(R.string.product_discount, item.discount.toString())
                } else {
                    rrpView?.text = null
                    oldDiscountView?.text = null
                }

                discountView?.invisible()
                discountView2?.invisible()
            }

            brandView?.text = item.brand
        }

        /**
         * Redraws only the like icon and count for a like-only payload. Here a count of zero shows
         * empty text, while both subclasses show "0".
         */
        open fun updateLikes(likesCount: Int, likedByMe: Boolean) {
            liked = likedByMe
            likesView?.apply {
                // list_item_like is used when liked and list_item_like_blue when not; SmallHolder
                // uses the same pair.
                val drawableRes = if (likedByMe) R.drawable.list_item_like else R.drawable.list_item_like_blue
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, drawableRes),
                    null
                )
                text = if (likesCount == 0) "" else likesCount.toString()
            }
        }
    }

    /**
     * onCreateViewHolder creates this holder for every product row.
     */
    inner class SmallHolder(view: View) : CatalogHolder(view) {
        override fun updateLikes(likesCount: Int, likedByMe: Boolean) {
            liked = likedByMe
            likesView?.apply {
                val drawableRes = if (likedByMe) R.drawable.list_item_like else R.drawable.list_item_like_blue
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, drawableRes),
                    null
                )
                text = likesCount.toString()
            }
        }

        /**
         * Because abTest is true here, the like icon is set from liked right after super.bind has
         * copied item.doILike into it. The base bind sets only the count text.
         */
        override fun bind(item: CatalogItem, abTest: Boolean) {
            super.bind(item, abTest)
            if (abTest) {
                likesView?.apply {
                    val drawableRes = if (liked) R.drawable.list_item_like else R.drawable.list_item_like_blue
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, drawableRes),
                        null
                    )
                }
            }
        }
    }

    /**
     * Inflates product_big from the given parent and sends taps on the second photo through
     * catalogAdapter.clickListener, not this adapter's clickListener.
     */
    inner class BigHolder(
        private val catalogAdapter: BigCatalogAdapter,
        parent: ViewGroup
    ) : CatalogHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.product_big, parent, false)
    ) {
        private val photoView2: ImageView = itemView.findViewById(R.id.photo2)
        private val pagerIndicator: ScrollingPagerIndicator = itemView.findViewById(R.id.pager_indicator)

        /**
         * Resets the pager indicator to the first page for the recycled row and forces the size
         * badge visible. With abTest, it picks the green or red like icon from liked.
         */
        override fun bind(item: CatalogItem, abTest: Boolean) {
            super.bind(item, abTest)
            pagerIndicator.setCurrentPosition(0)
            photoView2.setOnClickListener { catalogAdapter.clickListener?.onItemClick(item) }
            badgeView?.setVisible(true)

            if (abTest) {
                likesView?.apply {
                    val drawableRes = if (liked) R.drawable.like_icon_green else R.drawable.like_icon_red
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, drawableRes),
                        null
                    )
                }
            }
        }

        /**
         * Works like the base update but uses the green and red icons and always shows the count,
         * including "0".
         */
        override fun updateLikes(likesCount: Int, likedByMe: Boolean) {
            liked = likedByMe
            likesView?.apply {
                val drawableRes = if (likedByMe) R.drawable.like_icon_green else R.drawable.like_icon_red
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, drawableRes),
                    null
                )
                text = likesCount.toString()
            }
        }
    }

    /**
     * Footer holders carry no binding; all of their setup happens in onCreateViewHolder.
     */
    inner class RetryButtonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Treats rows as the same product by id, and as having the same content only when every data
     * class field is equal.
     */
    class CatalogItemDiffCallback(
        private val old: List<CatalogItem>,
        private val new: List<CatalogItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = old.size

        override fun getNewListSize(): Int = new.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            old[oldItemPosition].id == new[newItemPosition].id

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean = old[oldItemPosition] == new[newItemPosition]

        /**
         * Returns a payload only when the like flag changed and the new item, with doILike and
         * likesCount copied back from the old one, equals the old item, meaning nothing else
         * changed. For example, old (false, 5) and new (true, 6) with all else equal give
         * Pair(true, 6). If the price changed as well, the result is null and the row is bound in
         * full.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = old[oldItemPosition]
            val newItem = new[newItemPosition]

            return if (newItem.doILike != oldItem.doILike &&
                newItem.copy(doILike = oldItem.doILike, likesCount = oldItem.likesCount) == oldItem
            ) {
                Pair(newItem.doILike, newItem.likesCount)
            } else {
                null
            }
        }
    }
}
