package ru.obvirio.app.filter.presentation.menu.adapter

import android.view.View
import ru.obvirio.app.publicationdefects.data.DefectResponse
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsAdapter
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsAdapter.AddDefectButtonHolder
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsAdapter.DefectWrapper

/**
 * Shared click listener; [id] selects the action to run.
 */
class ItemClickListener(
    val id: Int,
    val target: Any?,
    val payload: Any?,
    val enabled: Boolean
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Id 0 forwards a condition selection, and every other id inserts a defect. Both do
        // nothing when enabled is false.
        when (id) {
            0 -> {
                if (enabled) {
                    (target as ConditionAdapter).selectListener.invoke((payload as ConditionAdapter.ConditionItem).itemId)
                }
            }
            else -> {
                if (enabled) {
                    val holder = target as AddDefectButtonHolder
                    val adapter = payload as PublicationDefectsAdapter
                    // Inserts at holder.bindingAdapterPosition and passes holder.bindingAdapterPosition + 1 as the third value. For
                    // example, 2 inserts at index 2 with 3.
                    adapter.items.add(
                        holder.bindingAdapterPosition, DefectWrapper(
                            defect = DefectResponse(
                                null, null, holder.bindingAdapterPosition + 1, null
                            )
                        )
                    )
                    // Runs before notifyDataSetChanged so the rebind shows the add button
                    // inactive.
                    adapter.items.firstOrNull { it.isAddButton }?.isActive = false
                    // Every non-button wrapper must carry a defect, or the !! throws.
                    adapter.listener?.onDefectsUpdated(
                        adapter.items.filterNot { it.isAddButton }
                            .map { i -> i.defect!! }
                    )
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
