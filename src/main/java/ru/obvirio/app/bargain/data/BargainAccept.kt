package ru.obvirio.app.bargain.data

import ru.obvirio.app.bargain.data.network.dto.BargainDetailedDTO

/** The bargain, or a template for a new one, on a product size, as the screens show it. */
internal object BargainAccept {
    fun mapModel(dto: BargainDetailedDTO) = dto.toBargainDetails()
}
