package ru.obvirio.app.filter.domain

import ru.obvirio.app.filter.presentation.FilterScreen

/** A row of the filter menu. */
sealed class SealedMenuItem {

    /** Opens a filter screen; value is what is picked there so far. */
    data class MenuItem(
        val title: String,
        val value: String,
        val type: FilterScreen,
        val info: InfoType? = null,
        /** For an attribute row: the attribute it filters by. */
        val attributeName: String? = null
    ) : SealedMenuItem()

    /** An on/off filter. */
    data class SwitchItem(
        val title: String,
        val checked: Boolean,
        val tag: Int,
        val color: Int? = null,
        val info: InfoType? = null
    ) : SealedMenuItem() {
        val value: String get() = title
    }

    /** Which explanation an info button opens. */
    enum class InfoType { CONDITION, SELLER }
}
