/*
 * Abstract base for FiltersMenuAdapter.FilterInteractionListener that overrides only infoClick,
 * which throws NullPointerException for every info type.
 */
package ru.obvirio.app.filter.presentation.viewholder

import ru.obvirio.app.filter.domain.SealedMenuItem
import ru.obvirio.app.filter.presentation.menu.adapter.FiltersMenuAdapter

abstract class FiltersMenuInteractionListener : FiltersMenuAdapter.FilterInteractionListener {

    override fun infoClick(type: SealedMenuItem.InfoType) {
        throw NullPointerException()
    }

}
