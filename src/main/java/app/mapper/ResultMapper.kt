/*
 * Turns network response wrappers and throwables into domain results for orders, documents,
 * products, publications, defects, bans and notification settings. Success mappers unwrap
 * ResponseWrapper.data: some assert it is non-null and throw when it is absent, while others fall
 * back to an empty list, null or a default. Error mappers turn any Throwable into the matching
 * Error variant, and a few log it through Timber first. SaleResponse.toItem builds a whole
 * OrderItem with nested states, products, expertises and metadata. applyStepsCheckers lowers a
 * temporary card's remaining step count by the number of publication checks that pass.
 */
package app.mapper

import java.math.BigDecimal
import ru.obvirio.app.accountorder.domain.getdocuments.GetDocumentsResult
import ru.obvirio.app.accountorder.domain.OrderDocument
import ru.obvirio.app.accountorder.domain.getorder.GetOrderDetailResult
import ru.obvirio.app.accountorders.domain.OrderItem
import ru.obvirio.app.accountproductsnew.domain.delete.DeleteResult
import ru.obvirio.app.accountproductsnew.domain.getuser.GetUserResult
import ru.obvirio.app.accountproductsnew.domain.publish.PublishResult
import ru.obvirio.app.accountproductsnew.domain.unpublish.UnpublishResult
import ru.obvirio.app.accountpublication.domain.get.GetPublicationResult
import ru.obvirio.app.accountpushnotifications.domain.get.GetEmailSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.get.GetPushSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetEmailSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetPushSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetWhatsappSettingsResult
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.ProductResponseV2Dto
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.core.data.responses.UserResponseV2
import ru.obvirio.app.core.domain.model.AddressEndpoint
import ru.obvirio.app.product.data.mappers.toProductResponse
import ru.obvirio.app.publication.data.PublicationStepsChecker
import ru.obvirio.app.publication.data.network.PublicationListResponse
import ru.obvirio.app.publication.data.network.PublicationResponse
import ru.obvirio.app.publicationdefects.data.DefectResponse
import ru.obvirio.app.publicationdefects.domain.GetDefectsResult
import ru.obvirio.app.publicationdefects.domain.photo.UploadDefectPhotoResult
import ru.obvirio.app.almevik.data.AlmeVikRepositoryImpl
import timber.log.Timber

/** Merged mapper: kind 15 gives a response's list data, or an empty list. */
class ResultMapper(val kind: Int) : (Any?) -> Any? {
    /**
     * The cast is unchecked because generic types are erased, so the list's element type is never
     * verified here; a null or non-wrapper input throws at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        // Only kind 15 is handled, so any other kind throws IllegalArgumentException with the kind
        // in its message.
        15 -> (input as ResponseWrapper<List<Any?>>).toResultList()
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/**
 * The non-null assertion makes absent data throw NullPointerException instead of producing a
 * result, as mapToActualResponse below also does.
 */
fun <T> ResponseWrapper<T>.toResult() = this.data!!

fun List<OrderDocument>.toResult() = GetDocumentsResult.Success(this)

/**
 * The throwable is logged at debug level and then dropped, so every failure becomes the single
 * Error object and callers cannot tell causes apart.
 */
fun Throwable.toErrorResult(): GetDocumentsResult {
    Timber.d(this)
    return GetDocumentsResult.Error
}

fun SaleResponse.toItem(): OrderItem {
    // A missing seller throws here, so the whole order fails to map. All other absent
    // fields fall back to defaults.
    val seller = this.seller!!

    // Both id and externalId take the same sale id.
    return OrderItem(
        id = id,
        externalId = id,
        state = orderStateTitle ?: "",
        orderStateSuccess = orderStateSuccess ?: false,
        orderStateIcon = orderStateIcon,
        stateList = stateListWrapper?.stateList?.map {
            OrderItem.State(
                icon = it.mainIcon ?: "",
                title = it.title ?: "",
                alterIcon = it.alterIcon,
                time = it.time?.times(1000L),
                comment1 = it.comment1?.replace("<p>", "")?.replace("</p>", ""),
                comment2 = it.comment2?.replace("<p>", "")?.replace("</p>", ""),
                type = it.type ?: "",
                description = it.description,
                productIds = it.itemIds,
                descriptions = it.itemDescriptions
            )
        } ?: emptyList(),
        seller = OrderItem.Seller(
            seller.id,
            seller.nickname ?: "",
            seller.isPro ?: false,
            seller.avatar
        ),
        products = items?.map {
            OrderItem.Product(
                id = it.id,
                externalId = it.productId,
                image = it.image,
                brandName = it.brandName ?: "",
                price = it.price ?: BigDecimal.ZERO,
                size = it.size?.value ?: "",
                count = it.count,
                expertises = it.expertises?.map {
                    OrderItem.Product.Expertise(
                        it.id,
                        it.cleaningPrice,
                        it.comment
                    )
                },
                itemComment = it.comment,
                metadata = it.metadata?.let {
                    OrderItem.Product.Metadata(
                        it.priceDescription,
                        it.status,
                        it.isGreen
                    )
                },
                currency = it.currency?.toCurrency() ?: defaultCurrency() ?: Currency()
            )
        } ?: emptyList(),
        finalAmount = finalAmount ?: clearAmount ?: BigDecimal.ZERO,
        clearAmount = clearAmount ?: BigDecimal.ZERO,
        deliveryIcon = deliveryIcon,
        deliveryHtml = deliveryDescription,
        title = deliveryTitle,
        notification = linkedNotification,
        currency = items?.firstOrNull()?.currency?.toCurrency() ?: defaultCurrency() ?: Currency()
    )
}

fun OrderItem.toOrderDetailResult() = GetOrderDetailResult.Success(this)

fun Throwable.toOrderDetailErrorResult(): GetOrderDetailResult {
    Timber.d(this)
    return GetOrderDetailResult.Error
}

/**
 * Unlike toResult, null data yields an empty list rather than throwing.
 */
fun <T> ResponseWrapper<List<T>>.toResultList() = this.data ?: emptyList()

/**
 * Null data yields null instead of throwing; otherwise the DTO is converted with
 * toProductResponse.
 */
fun ResponseWrapper<ProductResponseV2Dto?>.toNullableResult() = this.data?.toProductResponse()

fun Throwable.toDeleteErrorResult(): DeleteResult {
    return DeleteResult.Error
}

fun Throwable.toUnpublishErrorResult(): UnpublishResult {
    return UnpublishResult.Error
}

/**
 * Null data throws NullPointerException.
 */
fun ResponseWrapper<UserResponseV2?>.toUserResult() = GetUserResult.Success(data!!)

/**
 * The throwable is neither logged nor inspected.
 */
fun Throwable.toUseranErrorResult(): GetUserResult {
    return GetUserResult.Error
}

fun Throwable.toPublishErrorResult(): PublishResult {
    return PublishResult.Error
}

/**
 * A null items list maps to an empty list.
 */
fun PublicationListResponse.toList(): List<NewProductRemote> = this.items ?: emptyList()

fun Throwable.toGetPublicationErrorResult(): GetPublicationResult {
    Timber.d(this)
    return GetPublicationResult.Error
}

fun <T> ResponseWrapper<T>.mapToActualResponse(): T {
    return this.data!!
}

/** Every passed check reduces the number of steps left on the card */
fun Pair<AlmeVikRepositoryImpl.TemporaryCard, List<String?>>.applyStepsCheckers(): AlmeVikRepositoryImpl.TemporaryCard {
    // The card is changed in place and the same instance is returned.
    val (card, photos) = this
    val step = card.stepsLeft
    val product = card.originProduct
    val stepsChecks = listOf(
        PublicationStepsChecker.checkPhotos(product, photos),
        PublicationStepsChecker.checkDescription(product),
        PublicationStepsChecker.checkPrice(product),
        PublicationStepsChecker.checkBrand(product),
    )
    // This counts the checks that returned true. If stepsLeft is 4 and only the photo and price
    // checks pass, stepsLeft becomes 2.
    val newStep = stepsChecks.count { it }
    // Nothing keeps the value at or above zero, and calling this again on the same card subtracts
    // again.
    card.stepsLeft = step - newStep
    return card
}

/** The publication's defect photos with their count, its price and its purchase price. */
fun PublicationResponse.toDefectsListSuccess(): GetDefectsResult.Success {
    // Null defect images give an empty list and a count of 0; data itself is read without a null
    // check.
    val defects = this.data.defectImages ?: emptyList()
    return GetDefectsResult.Success(defects, defects.size, this.data.price, this.data.purchasePrice)
}

/** Mapper returns an empty ban if the user has no publish ban */
internal fun ResponseWrapper<UserResponseV2?>.toPublishBanError(): BanResponse {
    // The first ban whose banType equals "PUBLISH_BAN" wins. Null data, a null ban list or no
    // match gives a BanResponse with all four fields null.
    return this.data
        ?.userBanList
        ?.firstOrNull { it.banType == "PUBLISH_BAN" } ?: BanResponse(null, null, null, null)
}

fun Throwable.toGetDefectsListErrorResult(): GetDefectsResult {
    return GetDefectsResult.Error
}

fun ResponseWrapper<DefectResponse?>.toUploadDefectPhotoSuccessResult(): UploadDefectPhotoResult {
    // Null data maps to Error, the same result the throwable path below gives.
    return this.data?.let { UploadDefectPhotoResult.Success(it) } ?: UploadDefectPhotoResult.Error
}

fun Throwable.toUploadDefectPhotoErrorResult(): UploadDefectPhotoResult {
    return UploadDefectPhotoResult.Error
}

/**
 * Null data yields an empty list, so this never returns Error.
 */
fun ResponseWrapper<List<String>>.toEmailListResult() =
    GetEmailSettingsResult.Success(data ?: listOf<String>())

fun Throwable.toGetEmailListResult(): GetEmailSettingsResult = GetEmailSettingsResult.Error

fun ResponseWrapper<List<String>>.toNotificationsSettingsListResult() =
    GetPushSettingsResult.Success(data ?: listOf<String>())

/**
 * A failure maps to the push-settings Error variant.
 */
fun Throwable.toSetNotificationSettingsListResult() = SetPushSettingsResult.Error

/**
 * orEmpty() gives the same empty-list fallback as the getters above.
 */
fun ResponseWrapper<List<String>>.toSetEmailListResult() =
    SetEmailSettingsResult.Success(data.orEmpty())

/**
 * A failure maps to the WhatsApp-settings Error variant.
 */
fun Throwable.toSetWatsappListResult() = SetWhatsappSettingsResult.Error

/**
 * Null elements inside the list pass through as they are; only a null list becomes empty.
 */
fun ResponseWrapper<List<String?>>.toSetNotificationsSettingsListResult() =
    SetPushSettingsResult.Success(data.orEmpty())
