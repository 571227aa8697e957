package ru.obvirio.app.bargain.data

import ru.obvirio.app.bargain.data.network.dto.BargainDetailedDTO

/** A bargain loaded by its id, as the screens show it. */
internal object Bargains {
    fun mapModel(dto: BargainDetailedDTO) = dto.toBargainDetails()
}
