/*
 * Converts a Gson-parsed bargain history entry into the domain BargainRecord, choosing the
 * participant and message side from the sender's name string. The caller supplies both the seller
 * and buyer users, and the record's "from" name decides which one is attached. Text, price, time
 * and the seller-receives fields are copied across. A null message becomes an empty string, and a
 * missing currency is replaced by a default.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.obvirio.app.address.data.network.dto.CurrencyDTO
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.bargain.domain.entities.BargainRecord
import ru.obvirio.app.bargain.domain.entities.BargainUser

data class BargainRecordDTO(
    @SerializedName(value = "from") val from: BargainRecordFromType,
    @SerializedName(value = "id") val id: Long?,
    @SerializedName(value = "message") val message: String?,
    @SerializedName(value = "price") val price: Int?,
    @SerializedName(value = "sellerReceivesSum") val sellerReceivesSum: Int?,
    @SerializedName(value = "sellerReceivesSumMessage") val sellerReceivesSumMessage: String?,
    @SerializedName(value = "time") val time: Date,
    @SerializedName(value = "type") val type: BargainRecordType,
    @SerializedName(value = "currency") val currency: CurrencyDTO?,
) {
    /**
     * The match is on the raw name string against the Name enum values. "SELLER" yields the seller
     * user with the SELLER side, and "BUYER" yields the buyer. Any other name, including "ADMIN"
     * or "SYSTEM", throws IllegalArgumentException, so callers must filter out or catch those
     * records.
     */
    fun toRecord(seller: BargainUser, buyer: BargainUser): BargainRecord {
        return when (from.name) {
            BargainRecordFromType.Name.SELLER.value -> {
                BargainRecord(
                    message = this.message.orEmpty(),
                    price = this.price,
                    time = this.time,
                    user = seller,
                    side = BargainRecord.MessageSide.SELLER,
                    sellerReceivesSum = this.sellerReceivesSum,
                    sellerReceivesSumMessage = this.sellerReceivesSumMessage,
                    currency = currency?.let { it.toCurrency() } ?: defaultCurrency() ?: Currency()
                )
            }

            BargainRecordFromType.Name.BUYER.value -> {
                BargainRecord(
                    message = this.message.orEmpty(),
                    price = this.price,
                    time = this.time,
                    user = buyer,
                    side = BargainRecord.MessageSide.BUYER,
                    sellerReceivesSum = this.sellerReceivesSum,
                    sellerReceivesSumMessage = this.sellerReceivesSumMessage,
                    currency = currency?.let { it.toCurrency() } ?: defaultCurrency() ?: Currency()
                )
            }

            else -> throw IllegalArgumentException()
        }
    }
}
