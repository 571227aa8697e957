/*
 * Turns the server's publication list into cards for the drafts. Items without a productId, or in
 * a state other than DRAFT, are dropped. Each remaining item gets the count of its five form
 * checks that fail, and a null item list gives an empty result.
 */
package ru.obvirio.app.almevik.data

import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.almevik.domain.PublicationCard
import ru.obvirio.app.publication.data.PublicationStepsChecker
import ru.obvirio.app.publication.data.network.PublicationListResponse

/**
 * The drafts (products in the DRAFT state) of the server's list, each with the number of the form's
 * steps it has not filled yet.
 */
object AlmeVikRemoteToPublicationEntityMapper {

    /**
     * An item whose state is null counts as a draft.
     */
    fun map(response: PublicationListResponse): List<PublicationCard> =
        response.items.orEmpty()
            .filter { it.productId != null && (it.productState == null || it.productState == "DRAFT") }
            .map { product ->
                val steps = listOf(
                    PublicationStepsChecker.isInformationStepFilled(product),
                    PublicationStepsChecker.checkPhotos(product),
                    PublicationStepsChecker.checkDescription(product),
                    PublicationStepsChecker.checkPrice(product),
                    product.pickupAddressEndpoint?.id != null
                )
                // The fifth check passes once a pickup endpoint with an id is set. With photos and
                // price filled but information, description and pickup missing, the count is 3.
                // productId!! cannot fail here, because the filter dropped null ids. Currency
                // falls back to defaultCurrency() and then to Currency().
                PublicationCard(
                    product.productId!!,
                    product.images?.firstOrNull()?.path ?: "",
                    product.brand?.name ?: "",
                    product.category?.name ?: "",
                    steps.count { !it },
                    false,
                    false,
                    price = product.price,
                    sizeType = product.sizeType,
                    sizes = product.sizes,
                    currency = product.currency?.toCurrency() ?: defaultCurrency() ?: Currency()
                )
            }
}
