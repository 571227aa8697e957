package ru.obvirio.app.bargain.data

import ru.obvirio.app.bargain.data.network.dto.PageOfBargainLiteDTO

/** A page of my outgoing bargains, as the list shows them. */
internal object BargainProducts {
    fun mapModel(page: PageOfBargainLiteDTO) = page.items.map { it.toBargainLite() }
}
