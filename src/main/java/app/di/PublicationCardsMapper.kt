/*
 * Converts product responses into publication cards in two stages, chosen by kind. Kind 0 takes a
 * pair of a product list and a ban response, stores the ban in banHolder and returns temporary
 * cards. Any other kind turns temporary cards into PublicationCard values and wraps them in
 * GetPublicationResult.Success together with the held ban. When one holder is given to both
 * stages, the kind 0 call must run first, or Success carries whatever the holder held before.
 */
package app.di

import kotlin.jvm.internal.Ref
import ru.obvirio.app.accountpublication.domain.get.GetPublicationResult
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.almevik.data.AlmeVikRepositoryImpl
import ru.obvirio.app.almevik.domain.PublicationCard

class PublicationCardsMapper(
    val banHolder: Ref.ObjectRef<BanResponse?>,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            input as Pair<List<NewProductRemote>, BanResponse?>
            // Only a ban whose banType is set is kept. A null ban, or one without a type, writes
            // null and clears any earlier value.
            banHolder.element = input.second?.takeUnless { it.banType == null }
            input.first.map { origin ->
                val hasAddress = origin.pickupAddressEndpoint?.id != null
                // A null productId throws NullPointerException. A missing first image, brand or
                // category becomes an empty string.
                AlmeVikRepositoryImpl.TemporaryCard(
                    id = origin.productId!!,
                    photoLink = origin.images?.firstOrNull()?.path ?: "",
                    brand = origin.brand?.name ?: "",
                    category = origin.category?.name ?: "",
                    stepsLeft = if (hasAddress) {
                        // A product with a pickup address id gets 4 steps left, and one without
                        // gets 5.
                        4
                    } else {
                        5
                    },
                    originProduct = origin
                )
            }
        }
        else -> {
            (input as List<AlmeVikRepositoryImpl.TemporaryCard>).map {
                // Both flags start false, and declarable holds only for conditionId 1. Currency
                // falls back to defaultCurrency(), then to an empty Currency().
                PublicationCard(
                    it.id,
                    it.photoLink,
                    it.brand,
                    it.category,
                    it.stepsLeft,
                    false,
                    false,
                    declarable = it.originProduct.conditionId == 1L,
                    price = it.originProduct.price,
                    sizeType = it.originProduct.sizeType,
                    sizes = it.originProduct.sizes,
                    currency = it.originProduct.currency?.toCurrency() ?: defaultCurrency()
                        ?: Currency()
                )
            }.let { data ->
                GetPublicationResult.Success(
                    data,
                    banHolder.element
                )
            }
        }
    }
}
