/*
 * Shows a list of filter previews, each a thumbnail bitmap with a name, and reports the tapped
 * preview to a listener. The caller owns selection: it sets isSelected on the wrappers and
 * replaces previews. Binding only reads that flag to draw or remove the red stroke frame.
 * Assigning previews does not notify the adapter by itself.
 */
package ru.obvirio.app.storypublication.presentation

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

import ru.obvirio.app.R

class FilterMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    var listener: InteractionListener? = null
    var previews = emptyList<FilterPreviewWrapper>()
    override fun getItemCount(): Int {
        return previews.size
    }

    /**
     * Holders of any other type are skipped silently; this adapter only creates FilterHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filterHolder = holder as? FilterHolder
        if (filterHolder != null) {
            val preview = previews[position]
            // Clipping to the outline makes the bitmap follow the shape of the thumbnail's
            // background.
            filterHolder.thumbnail.clipToOutline = true
            // The listener is read at click time, not bind time, so a listener set after binding
            // still receives taps.
            filterHolder.itemView.setOnClickListener {
                listener?.selectFilter(preview)
            }
            // The background is cleared in the else branch as well, because a recycled holder may
            // still carry the frame from a selected item.
            if (preview.isSelected) {
                filterHolder.selectionFrame.background = ContextCompat.getDrawable(filterHolder.itemView.context, R.drawable.drawable_private_red_stroke)
            } else filterHolder.selectionFrame.background = null
            filterHolder.thumbnail.setImageBitmap(preview.bitmap)
            filterHolder.title.text = preview.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_profile, parent, false)
        return FilterHolder(view)
    }

    inner class FilterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = itemView.findViewById(R.id.thumbnail)
        val title: TextView = itemView.findViewById(R.id.title)
        val selectionFrame: LinearLayout = itemView.findViewById(R.id.selectionFrame)
    }

    /**
     * Equality and hash also cover isSelected, so flipping the selection makes a wrapper unequal
     * to its earlier state and changes its hash.
     */
    class FilterPreviewWrapper(val bitmap: Bitmap, val name: String, val filter: GPUImageFilter?) {
        var isSelected: Boolean = false

        override fun hashCode(): Int {
            var result = bitmap.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + (filter?.hashCode() ?: 0)
            result = 31 * result + isSelected.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FilterPreviewWrapper) return false

            if (bitmap != other.bitmap) return false
            if (name != other.name) return false
            if (filter != other.filter) return false
            if (isSelected != other.isSelected) return false

            return true
        }

        override fun toString(): String {
            return "FilterPreviewWrapper(bitmap=$bitmap, name=$name, filter=$filter, isSelected=$isSelected)"
        }
    }

    interface InteractionListener {
        fun selectFilter(preview: FilterPreviewWrapper)
    }
}
