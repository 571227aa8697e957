/*
 * Shows story stickers loaded by URL with Glide and hands a tapped sticker's image request to a
 * listener. Binding alternates each item's alignment between the start and end of its row. It
 * loads the bitmap into a per-holder target, which records the image's pixel size on the
 * StickerWrapper. A click passes a fresh, unstarted request plus whatever size has been recorded,
 * so the size is null when the image has not loaded yet.
 */
package ru.obvirio.app.storypublication.presentation

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.dpToPx

class StickersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Callers fill or replace this list; the adapter never changes its size.
     */
    var stickers = ArrayList<StickerWrapper>()
    var listener: OnStickerClickListener? = null

    override fun getItemCount(): Int {
        return stickers.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val stickerHolder = holder as? StickerHolder
        if (stickerHolder != null) {
            val sticker = stickers[position]
            stickerHolder.itemView.setOnClickListener {
                // The request is built inside the click handler, so each tap gets its own request
                // and the listener decides where to load it.
                val srcOfSticker = Glide.with(stickerHolder.itemView.context)
                        .asBitmap()
                        .load(ImageLoader.getImageUrl(sticker.path))

                listener?.onStickerClicked(srcOfSticker, sticker.defaultHeight, sticker.defaultWidth)
            }
            // Odd positions align to the end, even ones to the start
            if ((stickerHolder.bindingAdapterPosition + 1) % 2 == 0) {
                // Both branches give the image a 37 dp tall, full-width box with a 22 dp bottom
                // margin and a 16 dp margin on the aligned side. Only the alignment rule, the
                // margin side and the scale type differ.
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, stickerHolder.itemView.context.dpToPx(37f).toInt()).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    bottomMargin = stickerHolder.itemView.context.dpToPx(22f).toInt()
                    marginEnd = stickerHolder.itemView.context.dpToPx(16f).toInt()
                }
                stickerHolder.imageView.layoutParams = params
                stickerHolder.imageView.scaleType = ImageView.ScaleType.FIT_END
                stickerHolder.imageView.minimumHeight = stickerHolder.itemView.context.dpToPx(37f).toInt()

            } else {
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, stickerHolder.itemView.context.dpToPx(37f).toInt()).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                    bottomMargin = stickerHolder.itemView.context.dpToPx(22f).toInt()
                    marginStart = stickerHolder.itemView.context.dpToPx(16f).toInt()
                }
                stickerHolder.imageView.layoutParams = params
                stickerHolder.imageView.scaleType = ImageView.ScaleType.FIT_START
                stickerHolder.imageView.minimumHeight = stickerHolder.itemView.context.dpToPx(37f).toInt()
            }

            // Clearing the holder's previous target first stops a load started for an earlier
            // position from landing in this recycled view.
            stickerHolder.target?.let { Glide.with(stickerHolder.itemView.context).clear(it) }
            stickerHolder.target = Glide.with(stickerHolder.itemView.context)
                .asBitmap()
                .load(ImageLoader.getImageUrl(sticker.path))
                .into(object : CustomTarget<Bitmap>() {
                    // Runs when Glide clears the target, including the clear above, so the view
                    // drops the bitmap it was showing.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        stickerHolder.imageView.setImageDrawable(placeholder)
                    }
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Stores the decoded size on the shared wrapper, where later clicks read
                        // it.
                        sticker.defaultHeight = resource.height
                        sticker.defaultWidth = resource.width
                        stickerHolder.imageView.setImageBitmap(resource)
                    }
                })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StickerHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sticker, parent, false)!!)
    }

    interface OnStickerClickListener {
        /**
         * defaultHeight and defaultWidth are the pixel sizes of the loaded bitmap, or null before
         * it loads.
         */
        fun onStickerClicked(bitmap: RequestBuilder<Bitmap>, defaultHeight: Int?, defaultWidth: Int?)
    }

    inner class StickerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        /**
         * Kept per holder so the next bind can clear it.
         */
        var target: CustomTarget<Bitmap>? = null
    }

    /**
     * Equality and hash include the recorded sizes, which onResourceReady fills in later. A
     * wrapper therefore stops equaling a copy made before its image loaded.
     */
    class StickerWrapper(
            val path: String,
            var defaultWidth: Int? = null,
            var defaultHeight: Int? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StickerWrapper) return false

            if (path != other.path) return false
            if (defaultWidth != other.defaultWidth) return false
            if (defaultHeight != other.defaultHeight) return false

            return true
        }

        override fun hashCode(): Int {
            var result = path.hashCode()
            result = 31 * result + (defaultWidth?.hashCode() ?: 0)
            result = 31 * result + (defaultHeight?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "StickerWrapper(path=$path, defaultWidth=$defaultWidth, defaultHeight=$defaultHeight)"
        }
    }
}
