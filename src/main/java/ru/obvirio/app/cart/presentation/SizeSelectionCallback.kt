package ru.obvirio.app.cart.presentation

import ru.obvirio.app.publicationinformation.domain.ProSizeItem

/**
 * The picker's confirm action: it gets the chosen position. Kind 11 picks from counts ("1", "2",
 * ...) and hands on the count; kind 12 picks from sizes and hands on the size's id.
 */
class SizeSelectionCallback(
    private val onSelected: UpdateItemCallback,
    private val kind: Int,
    private val choices: List<*>
) : (Any?) -> Unit {

    override fun invoke(position: Any?) {
        val choice = choices.getOrNull(position as Int) ?: return
        if (kind == 11) {
            onSelected.invoke((choice as String).toInt())
        } else {
            val sizeId = (choice as ProSizeItem).size?.id ?: return
            onSelected.invoke(sizeId)
        }
    }
}
