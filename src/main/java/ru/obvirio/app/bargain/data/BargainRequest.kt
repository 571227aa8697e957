package ru.obvirio.app.bargain.data

import ru.obvirio.app.bargain.data.network.dto.BargainDetailedDTO

/** A bargain that the server answers an offer or a new record with, as the screens show it. */
internal object BargainRequest {
    fun mapModel(dto: BargainDetailedDTO) = dto.toBargainDetails()
}
