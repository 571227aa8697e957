/*
 * Feeds the finish screen's pager three fixed cards, each with an icon, a title and a body text
 * taken from resources. The holder keeps the item binding. onBindViewHolder picks a background by
 * position and fills the title, icon and body from items.
 */
package ru.obvirio.app.orderfinish.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.setDrawables
import ru.obvirio.app.databinding.ItemStaticOrderFinishBinding

class StaticAdapter : RecyclerView.Adapter<StaticAdapter.StaticHolder>() {

    /**
     * A fixed list, so getItemCount is always 3 and positions run from 0 to 2.
     */
    val items = listOf(
        StaticItem(R.drawable.price_add_custom, R.string.order_finish_card_1, R.string.order_finish_card_1_text),
        StaticItem(R.drawable.follow, R.string.order_finish_card_2, R.string.order_finish_card_2_text),
        StaticItem(R.drawable.contact, R.string.order_finish_card_3, R.string.order_finish_card_3_text))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: StaticHolder, position: Int) {
        with(holder.itemView) {
            val item = items[position]
            val context = context

            // Only the first card gets the top background; positions 1 and 2 use the middle one.
            if (position == 0) {
                setBackgroundResource(R.drawable.order_finish_static_top_drawable)
            } else {
                setBackgroundResource(R.drawable.order_finish_static_middle_drawable)
            }

            holder.binding.apply {
                titleText.text = context.getString(item.titleRes)
                // Puts the icon on the start side of the title through the setDrawables helper.
                titleText.setDrawables(start = ContextCompat.getDrawable(context, item.iconRes))
                bodyText.text = context.getString(item.bodyRes)
            }

        }
    }
    /**
     * Inflated against the parent so it gets layout params, but not attached, because RecyclerView
     * attaches holder views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StaticHolder(
        ItemStaticOrderFinishBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    class StaticHolder(val binding: ItemStaticOrderFinishBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object
    }

    data class StaticItem(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int, @StringRes val bodyRes: Int)

}
