/*
 * Compact bargain summary: the id is non-null, prices are Int, and state holds the full
 * BargainStateDTO.
 */
package ru.obvirio.app.bargain.domain.entities

import ru.obvirio.app.bargain.data.network.dto.BargainSizeDTO
import ru.obvirio.app.bargain.data.network.dto.BargainStateDTO

data class BargainLite(
    val basePrice: Int,
    val buyer: BargainUser,
    val id: Long,
    val lastPrice: Int,
    val product: BargainProduct,
    val seller: BargainUser,
    val size: BargainSizeDTO,
    val state: BargainStateDTO,
    val timeLeft: Long?
)
