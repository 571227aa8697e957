/*
 * Produces the step summary for publishing a product: six positional booleans, one per step, plus
 * brand, category, price, state and rejection details. The attributes, photos, description and
 * price checks are delegated to PublicationStepsChecker, while the pickup and extra-details flags
 * are computed inline. Kind 0 expects the product already paired with its attribute list; the
 * other kind only starts the attributes request.
 */
package app.solrario.mapping

import app.data.mappers.MappingAdapter
import app.data.mappers.ResponseMapper
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.publication.data.PublicationStepsChecker
import ru.obvirio.app.solrario.data.SolraRioRepositoryImpl
import ru.obvirio.app.solrario.domain.GetStepsInfoResult

// kind 0 builds the steps info from a product and its attributes, any other kind loads the attributes
class PublicationStepsFunction(
    val repository: SolraRioRepositoryImpl,
    val kind: Int
) : Function1<Any, Any> {

    override fun invoke(t: Any): Any {
        when (kind) {
            0 -> {
                // Unchecked destructuring cast; the attributes stay untyped and are handed as-is
                // to the checker.
                val (product, attributes) = t as Pair<NewProductRemote, List<Any>>
                // Steps by index: 0 attributes, 1 photos, 2 description, 3 price, 4 pickup address
                // set, 5 extra details. The last flag is true if the product is vintage, has a
                // non-blank model or serial number, or has a size with additional values. Because
                // && binds tighter than ||, the two sizes checks form a single term.
                return GetStepsInfoResult.Success(
                    steps = listOf(
                        PublicationStepsChecker.checkAttributes(product, attributes),
                        PublicationStepsChecker.checkPhotos(product),
                        PublicationStepsChecker.checkDescription(product),
                        PublicationStepsChecker.checkPrice(product),
                        product.pickupAddressEndpoint?.id != null,
                        product.isVintage == true
                                || product.sizes?.isNotEmpty() == true && product.sizes.any { !it.additionalSizeValues.isNullOrEmpty() }
                                || !product.model.isNullOrBlank()
                                || !product.serialNumber.isNullOrBlank()
                    ),
                    brand = product.brand?.name ?: "",
                    category = product.category?.name ?: "",
                    productState = product.productState,
                    otherComment = product.rejectReason?.otherComment,
                    commentPhotos = product.rejectReason?.let {
                        // Lists the indexes of steps that carry a reject comment, matching
                        // positions in steps: 2 photos, 3 description, 4 price. Example: image and
                        // price comments give [2, 4]. Without a rejectReason the result is null,
                        // not an empty list.
                        mutableListOf<Int>().apply {
                            if (it.imageComment != null) {
                                add(2)
                            }

                            if (it.descriptionComment != null) {
                                add(3)
                            }

                            if (it.priceComment != null) {
                                add(4)
                            }
                        }
                    },
                    price = product.price?.toDouble() ?: 0.0,
                    isPro = product.seller?.isPro
                )
            }
            else -> {
                t as NewProductRemote
                // The !! throws for a product without categoryId before any request is made; what
                // is returned is the mapped request, not its result.
                return repository.client.api.getAttributes(t.categoryId!!)
                    .map(MappingAdapter(ResponseMapper(13), 23))
            }
        }
    }
}
