/*
 * Binds each PublicationCard to an item_card row: photo, brand, category, and a status that
 * depends on the card's flags. The status is chosen in order: upload error first, then publishing,
 * else the number of steps left, with the progress bar filled to match. The fragment replaces
 * cards as a whole and then clears isLoading, which changes only the wording and icon of cards
 * with an upload error. Taps go to the OnClickListener with the card bound at that moment.
 */
package ru.obvirio.app.almevik.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.*
import ru.obvirio.app.almevik.domain.PublicationCard

class PublicationCardAdapter(val onClickListener: OnClickListener) : RecyclerView.Adapter<PublicationCardAdapter.PublicationCardHolder>() {

    /**
     * The fragment replaces this list as a whole and then calls notifyDataSetChanged; assigning it
     * triggers no notification here.
     */
    var cards: List<PublicationCard> = ArrayList()
    /**
     * Starts true, so upload-error cards read as uploading, with the icon shown, until the first
     * list arrives.
     */
    var isLoading = true

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: PublicationCardHolder, elementIndex: Int) {
        val element = cards[elementIndex]
        // The listener captures the card bound now and is replaced on every bind, so a recycled
        // row never reports its previous card.
        holder.itemView.setOnClickListener { onClickListener.onCardClick(element) }

        with(holder.image) {
            // A blank value shows the placeholder, so a recycled holder drops the previous card's photo.
            if (element.photoLink.isNotBlank()) {
                ImageLoader.load(this, element.photoLink)
            } else {
                ImageLoader.loadPlaceholder(context, this)
            }
        }

        // removeSuffix strips at most one trailing space.
        holder.titleText.text = element.brand.removeSuffix(" ")
        holder.subtitleText.text = element.category

        val isReceived = element.isDraftPhotoUploadError
        with(holder) {
            val context = image.context
            if (isReceived) {
                statusText.text = when (isLoading) {
                    true -> context.getString(R.string.publication_landing_item_uploading)
                    else -> context.getString(R.string.publication_landing_item_received)
                }

                when (isLoading) {
                    true -> statusIcon.show()
                    else -> statusIcon.hide()
                }

                // Error rows and publishing rows hide the photo with invisible rather than gone,
                // so it keeps its space in the layout.
                loadingBar.hide()
                image.invisible()

            } else {
                if (element.isDraftPublishing) {
                    statusText.text = context.getString(R.string.publication_landing_item_processing)
                    statusIcon.hide()
                    loadingBar.show()
                    image.invisible()
                } else {
                    val count = element.stepsLeft
                    when (count) {
                        0 -> statusText.setText(R.string.publication_landing_item_ahead_empty)
                        else -> statusText.text = context.resources.getQuantityString(R.plurals.publication_landing_item_ahead, count, count)
                    }

                    // The bar fills by completed steps: with a max of 5 and stepsLeft 2, progress
                    // is 3. With stepsLeft 0 the bar is full and the text uses the separate
                    // empty-steps string.
                    progressBar.progress = progressBar.max - count
                    statusIcon.hide()
                    loadingBar.hide()
                    image.show()
                }
            }
        }
    }

    inner class PublicationCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.imageView)
        val titleText: TextView = itemView.findViewById(R.id.titleTextView)
        val subtitleText: TextView = itemView.findViewById(R.id.subtitleTextView)
        val statusText: TextView = itemView.findViewById(R.id.statusTextView)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        val loadingBar: ProgressBar = itemView.findViewById(R.id.loadingBar)
        val statusIcon: AppCompatImageView = itemView.findViewById(R.id.statusIconImageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PublicationCardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false))

    interface OnClickListener {
        fun onCardClick(card: PublicationCard)
    }
}
