/*
 * Renders follow-price items in a RecyclerView and forwards taps to a FollowPriceListener.
 * onCreateViewHolder inflates a cell, and FollowHolder looks up its views once per inflated cell.
 * onBindViewHolder fills those views from one FollowPriceItem and formats prices with one shared
 * DecimalFormat. Each bind captures the current listener into new ItemClickListener objects, so a
 * listener set later reaches only rows bound after that.
 */
package ru.obvirio.app.accountfollowprice.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.text.DecimalFormat
import ru.obvirio.app.R
import ru.obvirio.app.accountfollowprice.domain.FollowPriceItem
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.gone
import ru.obvirio.app.core.presentation.setDrawables
import ru.obvirio.app.core.presentation.visible

class FollowAdapter :
    RecyclerView.Adapter<FollowAdapter.FollowHolder>() {

    /**
     * While this is null, every ItemClickListener created during binding ignores taps.
     */
    var listener: FollowPriceListener? = null

    /**
     * getItemCount and onBindViewHolder read this list directly. Assigning a new list does not
     * notify the adapter, so visible rows keep their old content until the adapter is notified.
     */
    var items: List<FollowPriceItem> = listOf()

    /**
     * All rows share one formatter. It uses the default locale's pattern with the grouping
     * separator replaced by a space, so with the usual three-digit grouping 12500 prints as "12
     * 500".
     */
    private val numberFormat = DecimalFormat().apply {
        // getDecimalFormatSymbols returns a copy, so the modified symbols must be assigned back
        // for the space separator to take effect.
        decimalFormatSymbols = decimalFormatSymbols.apply { groupingSeparator = ' ' }
    }

    /**
     * The photo view is typed nullable, so binding skips it when the cell has no view with that
     * id. The other lookups assume their views exist.
     */
    class FollowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: LinearLayout = itemView.findViewById(R.id.follow_cell_inner_container)
        val unfollowButton: View = itemView.findViewById(R.id.button_unfollow)
        val subtitle: TextView = itemView.findViewById(R.id.accessory_label)
        val photo: ImageView? = itemView.findViewById(R.id.photo)
        val priceLabel: TextView = itemView.findViewById(R.id.subscribed_price)
        val priceChangeStatus: TextView = itemView.findViewById(R.id.price_became_label)
        val previousPrice: TextView = itemView.findViewById(R.id.previous_price)
        val priceValue: TextView = itemView.findViewById(R.id.current_price)
        val sizeText: TextView = itemView.findViewById(R.id.size_text)
        val badge: ImageView = itemView.findViewById(R.id.sale_badge)
        val articleText: TextView = itemView.findViewById(R.id.article_text)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FollowHolder, position: Int) {
        val item = items[position]
        val listener = listener
        val numberFormat = numberFormat
        val itemView = holder.itemView
        val ctx = itemView.context

        // Click types are 0 for the whole row, 1 for the price value, 2 for the container and 3
        // for unfollow. New listeners on every bind make a recycled holder report its newly bound
        // item.
        itemView.setOnClickListener(ItemClickListener(listener, item, 0))
        holder.priceValue.setOnClickListener(ItemClickListener(listener, item, 1))
        holder.container.setOnClickListener(ItemClickListener(listener, item, 2))
        holder.unfollowButton.setOnClickListener(ItemClickListener(listener, item, 3))

        // sellerName must be non-empty, because first() throws NoSuchElementException on an empty
        // string.
        itemView.findViewById<TextView>(R.id.icon_text).text =
            item.sellerName.first().uppercaseChar().toString()

        val iconImage = itemView.findViewById<ImageView>(R.id.icon_image)
        val brandImageSrc = item.sellerAvatarUrl
        // Without an avatar URL the image view is hidden and only the initial letter set above
        // remains.
        if (brandImageSrc != null) {
            iconImage.visible()
            ImageLoader.load(iconImage, brandImageSrc)
        } else {
            iconImage.gone()
        }

        itemView.findViewById<TextView>(R.id.brand_text).text = item.sellerName

        // The seller type comparison ignores case, so "Simple" and "SIMPLE" both pick
        // R.string.accessible.
        itemView.findViewById<TextView>(R.id.size_label).setText(
            if (item.sellerType.lowercase() == "simple") {
                R.string.accessible
            } else {
                R.string.only_memory_products_size
            }
        )

        holder.photo?.let {
            val url = item.photoUrl
            if (url != null) {
                ImageLoader.loadImage(it.context, it, url)
            } else {
                ImageLoader.loadPlaceholder(it.context, it)
            }
        }

        // INVISIBLE, unlike GONE, keeps the badge's space in the layout, so rows without a badge
        // keep the same alignment.
        holder.badge.visibility = if (item.hasBadge) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        // ROUND_DOWN truncates toward zero, so 1999.99 becomes 1999. Both prices are truncated, so
        // the comparison below works on whole units.
        val newPrice = item.followPrice.setScale(0, BigDecimal.ROUND_DOWN)

        val oldPrice = item.currentPrice?.setScale(0, BigDecimal.ROUND_DOWN)

        holder.priceValue.text = item.counter.toString()

        holder.priceValue.setDrawables(
            end = if (item.isActive) {
                ContextCompat.getDrawable(ctx, R.drawable.ic_sneaker_green)
            } else {
                ContextCompat.getDrawable(ctx, R.drawable.ic_bag)
            }
        )

        // Null entries in values are dropped. For a size named "EU" with values 40 and 41 this
        // shows "EU: 40 / 41". A null size sets null text, which clears the view.
        holder.sizeText.text = item.size?.run {
            "$name: ${values?.mapNotNull { it.value }.orEmpty().joinToString(" / ")}"
        }

        holder.articleText.text = item.article

        // The main price label shows followPrice, not currentPrice.
        val priceString = numberFormat.format(newPrice)
        holder.priceLabel.text = ctx.getString(
            R.string.price_with_currency_type,
            priceString,
            item.currency.code
        )

        holder.previousPrice.apply {
            // Kotlin == calls BigDecimal.equals, which also compares scale. Both values were set
            // to scale 0 above, so this behaves as a numeric equality check.
            if (oldPrice == null || oldPrice == newPrice) {
                text = null
                holder.priceChangeStatus.text = ctx.getString(R.string.price_not_changed)
                holder.priceChangeStatus.setTextColor(ContextCompat.getColor(ctx, R.color.grey))
            } else {
                // A result below zero means followPrice is lower than currentPrice. For example,
                // follow 900 against current 1000 gives -1, and the old price "1 000" is shown in
                // red. Both branches set the same status text and colour; only the old price's
                // colour differs.
                val cost = newPrice.compareTo(oldPrice)
                val currencyCode = item.currency.code
                if (cost < 0) {
                    text = ctx.getString(
                        R.string.price_present,
                        numberFormat.format(oldPrice),
                        currencyCode
                    )
                    setTextColor(ContextCompat.getColor(ctx, R.color.red))
                    holder.priceChangeStatus.text = ctx.getString(R.string.price_become)
                    holder.priceChangeStatus.setTextColor(ContextCompat.getColor(ctx, R.color.shamrock_green))
                } else {
                    text =
                        ctx.getString(
                            R.string.price_present,
                            numberFormat.format(oldPrice),
                            currencyCode
                        )
                    setTextColor(ContextCompat.getColor(ctx, R.color.light_green))
                    holder.priceChangeStatus.text =
                        ctx.getString(R.string.price_become)
                    holder.priceChangeStatus.setTextColor(ContextCompat.getColor(ctx, R.color.shamrock_green))
                }
            }
        }

        // The subtitle is filled last; it is independent of the price logic above.
        holder.subtitle.text = item.subtitle
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowHolder {
        // attachToRoot is false because RecyclerView attaches the returned view to the parent
        // itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.follow_item_cell, parent, false)
        return FollowHolder(view)
    }

    /**
     * ItemClickListener calls one of these methods per tap, chosen by its click type.
     */
    interface FollowPriceListener {
        fun onItemClick(productId: Long, source: String)

        fun buyItem(productId: Long, price: BigDecimal)

        fun onSizeClick(sellerId: Long)

        fun onUnfollowClick(productId: Long)
    }
}
