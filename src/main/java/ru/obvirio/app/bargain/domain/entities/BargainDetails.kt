package ru.obvirio.app.bargain.domain.entities

import ru.obvirio.app.bargain.data.network.dto.BargainStateDTO

/**
 * id may be null, unlike BargainLite. records is a mutable ArrayList that copy() shares, not
 * duplicates.
 */
data class BargainDetails(
    val id: Long?,
    val seller: BargainUser,
    val buyer: BargainUser,
    val product: BargainProduct,
    val records: ArrayList<BargainMessage>,
    val attempts: Int,
    val userCan: Any,
    val timeLeft: Long?,
    val state: BargainStateDTO.Name,
    val isBuyer: Boolean,
    val message: BargainMessage.BargainDecoratedMessage?
)
