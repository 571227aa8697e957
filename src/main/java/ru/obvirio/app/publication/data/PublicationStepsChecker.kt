package ru.obvirio.app.publication.data

import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.ProductResponseV2.AttributeWithValueResponse.AttributeDTOResponse

/**
 * Tells which steps of the publication form a draft has filled.
 */
object PublicationStepsChecker {

    /**
     * Information: a size (unless the category has none) and a value of every required attribute
     * of the category. attributes are the category's attributes as the server gives them.
     */
    fun checkAttributes(product: NewProductRemote, attributes: List<Any>): Boolean {
        val valueIds = product.attributeValueIds.orEmpty()
        val required = attributes.filterIsInstance<AttributeDTOResponse>().filter { it.isRequired }
        val attributesFilled = required.all { attribute -> attribute.attributeValues.orEmpty().any { it.id in valueIds } }
        val sizeFilled = product.sizeType == "NO_SIZE" || !product.sizes.isNullOrEmpty()
        return attributesFilled && sizeFilled
    }

    /** Photos: the two main photos, front and back. */
    fun checkPhotos(product: NewProductRemote): Boolean = product.images.orEmpty().count { !it.path.isNullOrBlank() } >= 2

    /** Photos, counting those still being uploaded (photos) with the draft's. */
    fun checkPhotos(product: NewProductRemote, photos: List<*>): Boolean =
        product.images.orEmpty().count { !it.path.isNullOrBlank() } + photos.size >= 2

    fun isPhotosStepFilled(product: NewProductRemote, photos: List<*>): Boolean = checkPhotos(product, photos)

    /** Information: a size or a value of an attribute chosen (the category's attributes unknown here). */
    fun isInformationStepFilled(product: NewProductRemote): Boolean =
        !product.attributeValueIds.isNullOrEmpty() || !product.sizes.isNullOrEmpty()

    fun isDescriptionStepFilled(product: NewProductRemote): Boolean = checkDescription(product)

    fun isPriceStepFilled(product: NewProductRemote): Boolean = checkPrice(product)

    fun checkBrand(product: NewProductRemote): Boolean = product.brandId != null || product.brand?.id != null

    fun checkDescription(product: NewProductRemote): Boolean = !product.description.isNullOrBlank()

    /** Condition and price: both chosen. */
    fun checkPrice(product: NewProductRemote): Boolean =
        product.conditionId != null && product.price != null && product.price.signum() > 0
}
