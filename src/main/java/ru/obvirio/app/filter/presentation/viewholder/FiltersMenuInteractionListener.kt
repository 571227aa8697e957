package ru.obvirio.app.filter.presentation.viewholder

import ru.obvirio.app.filter.domain.SealedMenuItem
import ru.obvirio.app.filter.presentation.menu.adapter.FiltersMenuAdapter

class FiltersMenuInteractionListener : FiltersMenuAdapter.FilterInteractionListener {

    override fun infoClick2(infoType: SealedMenuItem.InfoType) {
        throw NullPointerException()
    }

}
