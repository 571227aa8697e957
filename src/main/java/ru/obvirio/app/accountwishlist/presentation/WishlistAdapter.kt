/*
 * Shows wishlist products as RecyclerView rows, one inflated item_account_wishlist layout per
 * product. The caller sets items and listener. onCreateViewHolder inflates a row and caches its
 * views in WishlistItemHolder. onBindViewHolder fills those views from the product at the given
 * position and sends row, like and sizes taps to the listener. Prices are cut down to whole units
 * and grouped by one shared DecimalFormat.
 */
package ru.obvirio.app.accountwishlist.presentation

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.math.RoundingMode
import java.text.DecimalFormat
import ru.obvirio.app.R
import ru.obvirio.app.address.domain.entities.currentCurrency
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.presentation.prepareForImageLoad
import ru.obvirio.app.core.presentation.setDrawables

class WishlistAdapter : RecyclerView.Adapter<WishlistAdapter.WishlistItemHolder>() {


    /**
     * getItemCount and onBindViewHolder both read this list, and an adapter position indexes
     * straight into it.
     */
    var items: List<ProductResponseV2> = listOf()
    /**
     * Created on first bind and reused afterwards. The pattern groups digits in threes, so 1234567
     * formats as 1,234,567 using the default locale's separator.
     */
    private val numberFormat by lazy { DecimalFormat("#,###,###") }

    /**
     * Callbacks fired from row taps. Each one gets the id or the product of the row that was
     * tapped.
     */
    interface WishlistInteractionListener {
        fun onProductItemClick(productId: Long)

        /**
         * This adapter always passes an empty onDone lambda.
         */
        fun onLikeButtonClick(product: ProductResponseV2, onDone: () -> Unit)

        fun onSizesButtonClick(productId: Long)
    }

    /**
     * When this is null, taps do nothing, because every handler calls it with a safe call.
     */
    var listener: WishlistInteractionListener? = null


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: WishlistItemHolder, position: Int) {

        val productShort = items[position]
        // The listener is captured at bind time. A listener set later reaches only the rows bound
        // after that.
        val l = listener
        val formatter = numberFormat
        holder.itemView.apply {


            setOnClickListener {
                l?.onProductItemClick(productShort.productId)
            }
            // Because onDone is empty, tapping like leaves the heart and the count in the row
            // unchanged until the row is bound again.
            holder.likesText.setOnClickListener {
                l?.onLikeButtonClick(productShort) { }
            }

            // The row root and the container both open the product, so a tap anywhere outside the
            // like and action views opens it.
            holder.itemContainer.setOnClickListener { l?.onProductItemClick(productShort.productId) }
            holder.actionButton.setOnClickListener { l?.onSizesButtonClick(productShort.productId) }


            // These seller views are looked up with findViewById on every bind instead of being
            // cached in the holder.
            val sellerInitial: TextView = findViewById(R.id.sellerInitial_loadImageLetter)
            val sellerImage: ImageView = findViewById(R.id.sellerImage_item_loadImageLetter)
            val sellerName: TextView = findViewById(R.id.sellerName_item_loadImageLetter)
            val sellerPrice: TextView = findViewById(R.id.sellerPrice_item_loadImageLetter)

            // The seller name must not be empty, because first() throws NoSuchElementException on
            // an empty string.
            sellerInitial.text = productShort.seller.name.first().uppercaseChar().toString()

            // prepareForImageLoad is called on the image view before ImageLoader loads the avatar
            // path into it.
            val avatar = productShort.seller.avatarPath
                    .also { sellerImage.prepareForImageLoad() }
                    .also { ImageLoader.loadAvatar(sellerImage, it) }

            sellerName.text = productShort.seller.name
            // isPro chooses between the pro label and the amateur label.
            sellerPrice.setText(if (productShort.seller.isPro) R.string.product_iconSeller_pro else R.string.product_iconSeller_amateur)


            // productImage is nullable, so a layout without that view skips this step. If there
            // are no images, or the first image has a null path, the placeholder is loaded
            // instead.
            holder.productImage?.apply {
                productShort.images?.firstOrNull()?.path?.let { ImageLoader.loadImage(context, this, it) }
                        ?: ImageLoader.loadPlaceholder(context, this)

            }
            // INVISIBLE keeps the icon's space in the layout, so the row does not shift when the
            // liked state changes.
            holder.likedIcon.visibility = if (productShort.isLiked) View.VISIBLE else View.INVISIBLE
            holder.likesText.apply {
                text = productShort.likesCount.toString()
                // Liked products show ic_heart and other products show ic_heart_mini. The icon is
                // set as the top drawable above the count.
                val defaultHeartIcon = if (productShort.isLiked) {
                    ContextCompat.getDrawable(context, R.drawable.ic_heart)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_heart_mini)
                }

                setDrawables(top = defaultHeartIcon)
            }

            // The header comes only from the first size entry. For example, sizes EU 38 and EU 39
            // give "EU: 38 / 39". A null or empty list clears the text.
            holder.sizesText.text = productShort.sizes?.takeIf { it.isNotEmpty() }?.let { sizes ->
                val sizesHeader = sizes.first().productSizeType
                val sizesValues = sizes.map { it.productSizeValue }.joinToString(separator = " / ")
                "$sizesHeader: $sizesValues"
            } ?: ""
            holder.categoryText.text = productShort.category.displayName
            holder.brandText.text = productShort.brand.name
            // RoundingMode.DOWN cuts toward zero, so 1999.99 becomes 1999 and is shown as 1,999.
            val price = productShort.price.setScale(0, RoundingMode.DOWN)
            val highPrice = productShort.higherPrice.setScale(0, RoundingMode.DOWN)

            val formatted = formatter.format(price)
            // The product's own currency sign wins; currentCurrency() is used only when the
            // product has none.
            val currencySign = productShort.currency?.sign ?: currentCurrency()?.sign
            holder.priceText.text = context.getString(R.string.product_amount, formatted, currencySign)
            val discount = productShort.discount
            // Old price and discount texts are filled when the discount is positive and cleared otherwise.
            if (discount > 0) {
                val oldPriceFormatted = formatter.format(highPrice)
                val oldPrice = context.getString(R.string.product_amount, oldPriceFormatted, productShort.currency?.sign ?: currentCurrency()?.sign)
                SpannableString(oldPrice).apply {
                    // The strikethrough and the gray colour both cover the whole old-price string.
                    setSpan(StrikethroughSpan(), 0, oldPrice.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_grayText)), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }.also { holder.oldPriceText.text = it }
                // The discount number goes into product_discount as text, so 15 is inserted as
                // "15".
                context.getString(R.string.product_discount, "$discount").also { holder.discountText.text = it }

            } else {
                // Clearing is needed because recycled holders still carry the texts of a
                // discounted product bound to them earlier.
                holder.oldPriceText.text = ""
                holder.discountText.text = ""
            }
        }

    }

    /**
     * viewType is ignored, because there is only one row type. Passing the parent with
     * attachToRoot false gives the row its layout params and leaves attaching it to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishlistItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(R.layout.item_account_wishlist, parent, false)
        return WishlistItemHolder(root)
    }


    /**
     * Looks up the row's views once per inflated row, so that rebinding reuses them.
     */
    class WishlistItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemContainer: LinearLayout = view.findViewById(R.id.container_itemHorizontal_boards)
        val actionButton: View = view.findViewById(R.id.convenientActionButton_view)
        val brandText: TextView = view.findViewById(R.id.brand_itemHorizontal_boards)
        val productImage: ImageView? = view.findViewById(R.id.itemImage_itemHorizontal_boards)
        val priceText: TextView = view.findViewById(R.id.price_itemHorizontal_boards)
        val oldPriceText: TextView = view.findViewById(R.id.oldPrice_itemHorizontal_boards)
        val discountText: TextView = view.findViewById(R.id.discount_itemHorizontal_boards)
        val likesText: TextView = view.findViewById(R.id.likes_itemHorizontal_boards)
        val sizesText: TextView = view.findViewById(R.id.sizes_itemHorizontal_boards)
        val likedIcon: ImageView = view.findViewById(R.id.productIsLiked_imageView)
        val categoryText: TextView = view.findViewById(R.id.category_itemHorizontal_boards)

    }
}
