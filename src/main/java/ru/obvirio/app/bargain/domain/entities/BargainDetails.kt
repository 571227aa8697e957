package ru.obvirio.app.bargain.domain.entities

import ru.obvirio.app.bargain.data.network.dto.BargainDetailedDTO
import ru.obvirio.app.bargain.data.network.dto.BargainStateDTO

/**
 * id may be null, unlike BargainLite.
 */
data class BargainDetails(
    val id: Long?,
    val seller: BargainUser,
    val buyer: BargainUser,
    val product: BargainProduct,
    val records: List<BargainRecord>,
    val attempts: Int,
    val userCan: List<BargainDetailedDTO.UserCan>,
    val timeLeft: Long?,
    val state: BargainStateDTO.Name,
    val isBuyer: Boolean,
    val message: BargainMessage.BargainDecoratedMessage?
)
