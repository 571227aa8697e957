/*
 * RecyclerView adapter showing three fixed item-condition rows (new, excellent, good) with ids 1
 * to 3. Callers push selectedIds and enabledIds, and each setter triggers a full rebind. Binding
 * derives each row's check mark and enabled look from those two sets. A tap on an enabled row
 * hands its id to the select handler. The adapter never changes selectedIds itself, so the caller
 * must set it again for the check to move.
 */
package ru.obvirio.app.filter.presentation.menu.adapter

import ru.obvirio.app.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.filter.presentation.menu.domain.InfoType
import ru.obvirio.app.filter.presentation.screens2.ConditionInfoHandler

class ConditionAdapter(
    context: Context,
    private val select: ConditionInfoHandler,
    showInfo: ConditionInfoHandler
) : RecyclerView.Adapter<ConditionAdapter.ConditionHolder>() {

    /**
     * Built once from the given context's string resources; the last argument is the id matched
     * against selectedIds and enabledIds.
     */
    private val items = listOf(
        ConditionItem(
            context.getString(R.string.filter_condition_new),
            context.getString(R.string.condition_description_new),
            InfoType.TYPE_CONDITION_NEW_BIG,
            1
        ),
        ConditionItem(
            context.getString(R.string.filter_condition_excellent),
            context.getString(R.string.condition_description_excellent),
            InfoType.TYPE_CONDITION_EXCELLENT_BIG,
            2
        ),
        ConditionItem(
            context.getString(R.string.filter_condition_good),
            context.getString(R.string.condition_description_good),
            InfoType.TYPE_CONDITION_GOOD_BIG,
            3
        )
    )
    var selectedIds = setOf<Int>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Initialised from selectedIds, which is empty at that point, so every row starts disabled
     * until enabledIds is assigned.
     */
    var enabledIds: Collection<Int> = selectedIds
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ConditionHolder, position: Int) {
        val itemInfo = items[position]
        // Example: selectedIds = {2} and enabledIds = {1, 2} shows the check only on the excellent
        // row and greys the good row's title.
        val selected = selectedIds.contains(itemInfo.itemInfo)
        val enabled = enabledIds.contains(itemInfo.itemInfo)
        holder.titleView.text = itemInfo.title
        holder.titleView.isEnabled = enabled
        holder.descriptionView.text = itemInfo.desc
        // The description is always shown here, while CustomerAdapter hides the same view.
        holder.descriptionView.show()
        holder.checkIcon.setVisible(selected)
        // enabled is captured at bind time, so a tap uses the state from the last rebind; taps on
        // disabled rows are dropped rather than forwarded.
        val listener = View.OnClickListener {
            if (enabled)
                select.invoke(itemInfo.itemInfo)
        }
        holder.itemView.setOnClickListener(listener)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionHolder {
        return ConditionHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_filter_condition, parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    /** Rebinds every row after selectedIds and enabledIds were both set. */
    fun refresh() = notifyDataSetChanged()

    class ConditionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleView: TextView = itemView.findViewById(R.id.filter_condition_title)
        val checkIcon: ImageView = itemView.findViewById(R.id.condition_check)
        val descriptionView: TextView = itemView.findViewById(R.id.filter_condition_description)
    }

    data class ConditionItem(
        val title: String,
        val desc: String,
        val infoType: InfoType,
        val itemInfo: Int
    )
}
