package ru.obvirio.app.publicationcondition.presentation

/**
 * The pick of the calculator's bottom dialog (the picker's position): kind 0 the condition, any
 * other the age of the item.
 */
class DialogSelectionListener(
    private val fragment: PublicationPriceCalculatorFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(position: Any?) {
        val index = position as Int
        if (kind == 0) {
            fragment.render(condition = fragment.conditions.value.getOrNull(index))
        } else {
            fragment.render(age = fragment.ages.value.getOrNull(index))
        }
    }
}
