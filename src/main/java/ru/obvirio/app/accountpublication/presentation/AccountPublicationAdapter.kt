/*
 * Binds publication cards to list rows and turns taps into calls on an external listener. The
 * fragment pushes a whole new list through submitList and sets the listener once, and each bind
 * wires that listener into the row's click handlers. Each row shows title, subtitle, a
 * size-and-colour line, a grouped price with currency symbol and a pluralised count. Fields that
 * may be blank are cleared before they are filled, so recycled rows do not keep text from an
 * earlier card.
 */
package ru.obvirio.app.accountpublication.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.text.DecimalFormat
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.invisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.ItemAccountPublicationBinding
import ru.obvirio.app.almevik.domain.PublicationCard

class AccountPublicationAdapter(
) : RecyclerView.Adapter<AccountPublicationAdapter.AccountPublicationHolder>() {

    /**
     * The getter returns a copy of the symbols, so the edited copy must be assigned back. With the
     * grouping separator set to a space, 1234567 is formatted as "1 234 567".
     */
    private val numberFormat =
        DecimalFormat().apply { decimalFormatSymbols = decimalFormatSymbols.apply { groupingSeparator = ' ' } }
    private var items: List<PublicationCard> = listOf()

    private var listener: ActionsListener? = null

    class AccountPublicationHolder(val binding: ItemAccountPublicationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AccountPublicationHolder(
        ItemAccountPublicationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: AccountPublicationHolder, position: Int) {
        val card = items[position]
        val context = holder.itemView.context
        with(holder.binding) {
            // Click id 0 routes to onPublicationClicked with this card's id.
            thumbnailImage.setOnClickListener(PublicationActionClickListener(listener, card, 0))
            if (card.brandNew) brandNew.show() else brandNew.invisible()
            Glide.with(statusImage).load(card.imageUrl).into(statusImage)
            titleText.text = card.title
            priceText.text = card.subtitle

            val size = card.sizeType
            val colors = card.sizes
            // Cleared first so a recycled row whose new card has no size or colours shows nothing.
            countText.text = ""
            if (size != null && !colors.isNullOrEmpty()) {
                // Example: size "M" with colour names "Red", null, "Blue" gives "M Red / Blue";
                // with "NO_SIZE" it gives "Red / Blue", and null names are dropped.
                val sizeText = if (size == "NO_SIZE") "" else "$size "
                val colorsText = colors
                    .mapNotNull { it.name }
                    .joinToString(" / ")
                countText.text = sizeText + colorsText
            }

            // Stays blank when the card has no price.
            dateText.text = ""
            card.price?.also {
                dateText.text = context.getString(R.string.account_card_date_label, numberFormat.format(it), card.currency.symbol)
            }
            // The count picks the plural form and is also passed as its format argument.
            descriptionText.text = context.resources.getQuantityString(
                R.plurals.account_publication_browsing_count_label,
                card.count,
                card.count
            )

            // Click id 1 routes to onActionsClicked, which the fragment uses to confirm deletion.
            actionButton.setOnClickListener(PublicationActionClickListener(listener, card, 1))
        }
    }

    private class PublicationActionClickListener(
        private val actionsListener: ActionsListener?,
        private val card: PublicationCard,
        private val positionId: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Any other id is ignored, and a null listener makes both taps do nothing.
            when (positionId) {
                0 -> actionsListener?.onPublicationClicked(card.id)
                1 -> actionsListener?.onActionsClicked(card.id)
            }
        }
    }

    /**
     * Handlers capture the listener when a row is bound, so it should be set before the list is
     * filled.
     */
    fun setActionsListener(listener: ActionsListener) {
        this.listener = listener
    }

    /**
     * Replaces the list and redraws every row, with no diffing.
     */
    fun submitList(data: List<PublicationCard>) {
        items = data
        notifyDataSetChanged()
    }

    interface ActionsListener {
        /** The screen of the list. */
        val fragment: AccountPublicationFragment?

        fun onActionsClicked(publicationId: Long)
        fun onPublicationClicked(publicationId: Long)
    }
}
