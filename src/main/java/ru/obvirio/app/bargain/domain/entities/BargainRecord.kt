/*
 * Holds one bargain history entry: its text, optional offered price and seller payout, time,
 * author, sending side and currency.
 */
package ru.obvirio.app.bargain.domain.entities

import java.util.Date
import ru.obvirio.app.address.domain.entities.Currency

data class BargainRecord(
    val message: String,
    val price: Int?,
    val time: Date,
    val user: BargainUser,
    val side: MessageSide,
    val sellerReceivesSum: Int?,
    val sellerReceivesSumMessage: String?,
    val currency: Currency,
) {
    enum class MessageSide {
        ADMIN, BUYER, SELLER, SYSTEM;
    }
}
