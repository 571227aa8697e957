/*
 * Builds publication information from RxJava streams, with mode fixed at construction deciding
 * what t must be. Modes 0 and 1 take a Pair whose first element is a NewProductRemote. They
 * request attributes or sizes for its category and map each response to a List through
 * MultiFunctionMapper. Any other mode takes a four-part Tuple of product, Boolean, attribute list
 * and available sizes, and folds it into GetInformationResult.Success. Every branch casts t
 * without checking, so the input shape must match the mode.
 */
package app.data.mappers

import app.mapping2.MultiFunctionMapper
import functions.ResponseMapper
import ru.obvirio.app.core.data.Tuple
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.domain.model.AttributeValue
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.publication.data.network.AvailableSizesResponse
import ru.obvirio.app.publication.data.network.PublicationApi
import ru.obvirio.app.publicationinformation.data.PublicationInformationRepositoryImpl
import ru.obvirio.app.publicationinformation.domain.ProSizeItem
import ru.obvirio.app.publicationinformation.domain.getinformation.GetInformationResult

class InformationMapper(
    val repository: PublicationInformationRepositoryImpl,
    val mode: Int,
) : Function1<Any, Any> {

    /**
     * In modes 0 and 1, a null categoryId throws NullPointerException, and repository.client.api
     * must be a PublicationApi or the cast throws ClassCastException.
     */
    override fun invoke(t: Any): Any {
        return when {
            mode == 0 -> {
                val pair = t as Pair<*, *>

                (repository.client.api as PublicationApi)
                    .getAttributes((pair.first as NewProductRemote).categoryId!!)
                    .map(MultiFunctionMapper(ResponseMapper(13), 28))
            }
            mode == 1 -> {
                val pair = t as Pair<*, *>

                (repository.client.api as PublicationApi)
                    .getSizes((pair.first as NewProductRemote).categoryId!!)
                    .map(MultiFunctionMapper(ResponseMapper(7), 7))
            }
            else -> {
                // Generic arguments are erased, so this cast only checks that t is a Tuple; a
                // wrong element type surfaces later as ClassCastException when that element is
                // read.
                val tuple = t as Tuple<NewProductRemote, Boolean, List<ProductResponseV2.AttributeWithValueResponse.AttributeDTOResponse>, List<AvailableSizesResponse>>

                // Each size needs a matching size type and value in the available sizes
                val proSizeItems = tuple.a.sizes?.map { sizeRow ->
                    val sizesResponse = tuple.d.firstOrNull { it.sizeType == tuple.a.sizeType }!!
                    // A null sizes list leaves proValues null. Each row repeats the same size-type
                    // lookup. With rows 5 and 7 and a matching entry whose values have ids 5, 7
                    // and 9, two items get the names for 5 and 7; a row id missing from those
                    // values throws NullPointerException.
                    ProSizeItem(
                        size = SizeValue(
                            id = sizeRow.id,
                            value = sizesResponse.values.firstOrNull { sizeValue -> sizeValue.id == sizeRow.id }!!.name
                        ),
                        count = sizeRow.count,
                        additionalSizes = sizeRow.additionalSizeValues
                    )
                }

                // For each attribute, only the first value whose id appears in attributeValueIds
                // is kept, and attributes without a match are dropped. If two attributes share
                // name, toMap keeps the later one.
                val attributes = tuple.a.attributeValueIds?.let { valueIds ->
                    tuple.c
                        .mapNotNull { attribute ->
                            val selectedValue = attribute.attributeValues
                                ?.firstOrNull { attributeValue -> valueIds.contains(attributeValue.id) }
                                ?: return@mapNotNull null

                            // A null attributeValueIds gives an empty map, and a null value text
                            // becomes an empty string.
                            attribute.name to AttributeValue(
                                id = selectedValue.id,
                                value = selectedValue.value.orEmpty(),
                                icon = selectedValue.icon
                            )
                        }
                        .toMap()
                } ?: emptyMap()

                // Keyed by sizeType, so if two responses share a size type the later list replaces
                // the earlier one.
                val availableSizes = tuple.d.map { availableSizes ->
                    availableSizes.sizeType to availableSizes.values.map { value ->
                        SizeValue(
                            id = value.id,
                            value = value.name
                        )
                    }
                }
                    .toMap()

                // Only required attributes are kept, each mapped to all of its values; an
                // attribute whose values are null maps to an empty list instead of being dropped.
                val requiredAttributes = tuple.c
                    .filter { attribute -> attribute.isRequired }
                    .map { attribute ->
                        attribute.name to (attribute.attributeValues?.map { attributeValue ->
                            AttributeValue(
                                id = attributeValue.id,
                                value = attributeValue.value.orEmpty(),
                                icon = attributeValue.icon
                            )
                        }.orEmpty())
                    }
                    .toMap()

                // proValues can be null, while values, availableSizes and requiredAttributes are
                // always maps, possibly empty.
                GetInformationResult.Success(
                    cupon = tuple.b,
                    proValues = proSizeItems,
                    sizeType = tuple.a.sizeType,
                    values = attributes,
                    availableSizes = availableSizes,
                    requiredAttributes = requiredAttributes
                )
            }
        }
    }
}
