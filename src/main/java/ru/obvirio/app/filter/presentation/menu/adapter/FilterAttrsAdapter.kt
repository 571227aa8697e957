/*
 * Shows attribute values as text rows with an optional remote icon and a check mark when the row's
 * id is in selectedIds. A row responds to taps only when its id is in enabledIds, and a tap passes
 * the id to the listener. Assigning any of the three public properties rebinds every row. Each
 * holder keeps its own Glide target, so a recycled row can cancel the icon load started for its
 * previous item.
 */
package ru.obvirio.app.filter.presentation.menu.adapter

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.domain.model.AttributeValue
import ru.obvirio.app.core.presentation.setDrawables

class FilterAttrsAdapter(private val listener: ActionListener) :
    RecyclerView.Adapter<FilterAttrsAdapter.AttrsHolder>() {

    interface ActionListener {
        fun selectAttribute(id: Long)
    }

    var attributes = emptyList<AttributeValue>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedIds = emptySet<Long>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The initialiser runs once, taking the empty default of selectedIds. Later assignments to
     * selectedIds never change this set, so no row is tappable until enabledIds is assigned
     * itself.
     */
    var enabledIds: Collection<Long> = selectedIds
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = attributes.size

    override fun onBindViewHolder(holder: AttrsHolder, position: Int) {
        val item = attributes[position]
        // Both checks are plain id membership, so a row can be selected but disabled, or enabled
        // but unselected.
        val selected = selectedIds.contains(item.id)
        val enabled = enabledIds.contains(item.id)

        bindTitle(holder, item)
        bindSelected(holder, selected)
        bindClick(holder, item, enabled)
    }

    private fun bindTitle(holder: AttrsHolder, item: AttributeValue) {
        holder.title.text = item.value
        // Clearing the previous target first stops an icon still loading for the item this
        // recycled holder showed before from arriving on the new row.
        holder.iconTarget?.let { Glide.with(holder.title).clear(it) }
        holder.iconTarget = null
        if (!item.icon.isNullOrBlank()) {
            // Converts 16dp to whole pixels; at a display density of 2.0 this gives 32, and toInt
            // drops any fraction.
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                holder.itemView.resources.displayMetrics
            ).toInt()
            // The target is created with a size of size by size, so Glide delivers a square
            // drawable of that many pixels rather than the view's measured size.
            holder.iconTarget = Glide.with(holder.title)
                .load(ImageLoader.getImageUrl(item.icon))
                .into(object : CustomTarget<Drawable>(size, size) {
                    // Called when the load is cleared, including by the clear call above, so the
                    // row stops showing a drawable Glide may reuse.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        holder.title.setDrawables(start = null)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        holder.title.setDrawables(start = null)
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        holder.title.setDrawables(resource)
                    }
                })
        } else holder.title.setDrawables(start = null)
    }

    private fun bindSelected(holder: AttrsHolder, selected: Boolean) {
        if (selected)
            holder.title.setDrawables(end = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_check_24))
        else
            holder.title.setDrawables(end = null)
    }

    private fun bindClick(holder: AttrsHolder, item: AttributeValue, enabled: Boolean) {
        // Disabling the title gives disabled rows their disabled look; tap handling is set
        // separately on the whole row.
        holder.title.isEnabled = enabled
        if (enabled)
            holder.itemView.setOnClickListener { listener.selectAttribute(item.id) }
        else
            holder.itemView.setOnClickListener(null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttrsHolder {
        return AttrsHolder(
            LayoutInflater.from(parent.context).inflate(AttrsHolder.viewType, parent, false)
        )
    }

    class AttrsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.filterTitleTv)
        /**
         * Set only while an icon load is in progress or finished for the bound item; null when the
         * item has no icon.
         */
        var iconTarget: CustomTarget<Drawable>? = null

        companion object {
            /**
             * Used as the layout resource passed to inflate, not as a RecyclerView view type.
             */
            val viewType = R.layout.item_filter_attribute
        }
    }
}
