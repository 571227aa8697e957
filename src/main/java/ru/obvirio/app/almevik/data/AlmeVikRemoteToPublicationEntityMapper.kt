package ru.obvirio.app.almevik.data

import ru.obvirio.app.publication.data.PublicationStepsChecker
import ru.obvirio.app.publication.data.network.PublicationListResponse

/**
 * The drafts (products in the DRAFT state) of the server's list, each with the number of the form's
 * steps it has not filled yet.
 */
object AlmeVikRemoteToPublicationEntityMapper {

    fun map(response: PublicationListResponse): List<AlmeVik> =
        response.items.orEmpty()
            .filter { it.productId != null && (it.productState == null || it.productState == "DRAFT") }
            .map { product ->
                val steps = listOf(
                    !product.attributeValueIds.isNullOrEmpty() || !product.sizes.isNullOrEmpty(),
                    PublicationStepsChecker.checkPhotos(product),
                    PublicationStepsChecker.checkDescription(product),
                    PublicationStepsChecker.checkPrice(product),
                    product.pickupAddressEndpoint?.id != null
                )
                AlmeVik(
                    product.productId!!,
                    product.images?.firstOrNull()?.path ?: "",
                    product.brand?.name ?: "",
                    product.category?.name ?: "",
                    steps.count { !it },
                    false,
                    false,
                    product
                )
            }
}
