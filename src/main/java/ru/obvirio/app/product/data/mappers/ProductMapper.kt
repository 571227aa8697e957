/*
 * Converts the nullable product DTO received from the network into the ProductResponseV2 model,
 * replacing most missing fields with neutral defaults: 0, 0L, an empty string, false,
 * BigDecimal.ZERO, or an empty list or map. toProductResponse walks the DTO from the top down. It
 * hands attribute values to toAttributeValueResponse and comments to toCommentResponse, which
 * recurses into replies. A few fields are copied as they are and can still be null. No state is
 * shared, and each call builds a new object graph.
 */
package ru.obvirio.app.product.data.mappers

import java.math.BigDecimal

import ru.obvirio.app.address.data.network.dto.CurrencyDTO
import ru.obvirio.app.core.data.responses.CommentResponseV2Dto
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.ProductResponseV2Dto
import ru.obvirio.app.product.data.CommentResponseV2

/**
 * Defaults hide the difference between absent and real values. For example, a DTO with productId =
 * null and price = null maps to productId 0L and price BigDecimal.ZERO, so after mapping a zero
 * cannot be told apart from a missing value.
 */
fun ProductResponseV2Dto.toProductResponse(): ProductResponseV2 =
        ProductResponseV2(
                productId = productId ?: 0L,
                categoryId = categoryId ?: 0L,
                category = category?.run {
                    // A missing category becomes the no-argument CategoryResponse. A present
                    // category gets each field defaulted one by one, and a null additionalSizes
                    // list becomes an empty list.
                    ProductResponseV2.CategoryResponse(
                            id = id ?: 0L,
                            displayName = displayName ?: "",
                            singularName = singularName ?: "",
                            singularFullName = singularFullName ?: "",
                            fullName = fullName ?: "",
                            pluralName = pluralName ?: "",
                            url = url ?: "",
                            additionalSizes = additionalSizes?.map {
                                ProductResponseV2.CategoryResponse.AdditionalSize(
                                        id = it.id ?: 0L,
                                        name = it.name ?: "",
                                        transliterateName = it.transliterateName ?: ""
                                )
                            } ?: listOf()
                    )
                } ?: ProductResponseV2.CategoryResponse(),
                brandId = brandId ?: 0L,
                brand = brand.let {
                    // This explicit null check gives the same result as the ?.run / ?: pattern
                    // used for category: a null brand produces the no-argument BrandResponse, and
                    // a present brand has its id and name defaulted separately.
                    if (it != null) {
                        ProductResponseV2.BrandResponse(
                                id = it.id ?: 0L,
                                name = it.name ?: ""
                        )
                    } else {
                        ProductResponseV2.BrandResponse()
                    }
                },
                name = name ?: "",
                attributeValueIds = attributeValueIds ?: listOf(),
                attributes = attributes?.map {
                    // attributes are rebuilt entry by entry, while attributeValueIds is copied as
                    // given. The code does not check the two lists against each other.
                    ProductResponseV2.AttributeResponse(
                            attributeValueId = it.attributeValueId ?: 0L,
                            title = it.title ?: "",
                            value = it.value ?: ""
                    )
                } ?: listOf(),
                attributeWithValues = attributeWithValues?.map {
                    // Unlike most nested objects here, attribute and attributeValue stay null when
                    // the DTO lacks them. A null attributeValues list inside attribute also stays
                    // null instead of becoming empty, so consumers must null-check all three.
                    ProductResponseV2.AttributeWithValueResponse(
                            attribute = it.attribute?.run {
                                ProductResponseV2.AttributeWithValueResponse.AttributeDTOResponse(
                                        id = id ?: 0L,
                                        name = name ?: "",
                                        isRequired = isRequired ?: false,
                                        showFilter = showFilter ?: false,
                                        attributeValues = attributeValues?.map {
                                            // Attribute values are mapped by the same helper used
                                            // for the single attributeValue below, so both places
                                            // get identical defaults.
                                            it.toAttributeValueResponse()
                                        }
                                )
                            },
                            attributeValue = it.attributeValue?.toAttributeValueResponse()
                    )
                } ?: listOf(),
                sizeType = sizeType ?: "",
                sizes = sizes?.map {
                    // A missing count becomes 0, so a size with unknown stock reads as a count of
                    // zero. offer is copied without a default and can be null.
                    ProductResponseV2.SizeResponse(
                            id = it.id ?: 0L,
                            productSizeType = it.productSizeType ?: "",
                            productSizeValue = it.productSizeValue ?: "",
                            categorySizeType = it.categorySizeType ?: "",
                            categorySizeValue = it.categorySizeValue ?: "",
                            count = it.count ?: 0,
                            additionalSizeValues = it.additionalSizeValues ?: mapOf(),
                            offer = it.offer
                    )
                } ?: listOf(),
                images = images?.map {
                    // Images keep the DTO list order. order is only copied and is never used for
                    // sorting, and because missing orders become 0, several images can share order
                    // 0.
                    ProductResponseV2.ImageResponse(
                            id = it.id ?: 0L,
                            path = it.path ?: "",
                            order = it.order ?: 0
                    )
                } ?: listOf(),
                description = description ?: "",
                isVintage = isVintage ?: false,
                conditionId = conditionId ?: 0L,
                price = price ?: BigDecimal.ZERO,
                productState = productState ?: "",
                publishTimestamp = publishTimestamp ?: 0L,
                createTimestamp = createTimestamp ?: 0L,
                commentsCount = commentsCount ?: 0,
                likesCount = likesCount ?: 0,
                isOurChoice = isOurChoice ?: false,
                isLiked = isLiked ?: false,
                seller = seller.let {
                    // Every seller field except registrationTime falls back to a default.
                    // registrationTime keeps its DTO value and can be null.
                    if (it != null) {
                        ProductResponseV2.SellerResponse(
                                id = it.id ?: 0L,
                                name = it.name ?: "",
                                nickname = it.nickname ?: "",
                                avatarPath = it.avatarPath ?: "",
                                isPro = it.isPro ?: false,
                                firstChar = it.firstChar ?: "",
                                isFollowed = it.isFollowed ?: false,
                                productsCount = it.productsCount ?: 0,
                                registrationTime = it.registrationTime,
                                isTrusted = it.isTrusted ?: false
                        )
                    } else {
                        ProductResponseV2.SellerResponse()
                    }
                },
                url = url ?: "",
                higherPrice = higherPrice ?: BigDecimal.ZERO,
                discount = discount ?: 0,
                isAtOffice = isAtOffice ?: false,
                subscribedOnPriceUpdates = subscribedOnPriceUpdates ?: false,
                model = model ?: "",
                productWasPublishedByNewPublisher = productWasPublishedByNewPublisher ?: false,
                comments = comments?.mapNotNull { it.toCommentResponse() } ?: listOf(),
                defects = defects,
                startPrice = startPrice ?: BigDecimal.ZERO,
                rrpPrice = rrpPrice ?: BigDecimal.ZERO,
                isReadyForBargain = isReadyForBargain ?: false,
                currency = currency ?: CurrencyDTO(),
                needsTranslate = needsTranslate ?: false,
                availabilityForBargainDate = availabilityForBargainDate,
                pickupCountry = pickupCountry
        )

/**
 * Every text field falls back to an empty string and id falls back to 0L. icon is passed through
 * without a default.
 */
fun ProductResponseV2Dto.AttributeWithValueResponseDto.AttributeValueResponseDto.toAttributeValueResponse(): ProductResponseV2.AttributeWithValueResponse.AttributeValueResponse =
        ProductResponseV2.AttributeWithValueResponse.AttributeValueResponse(
                id = id ?: 0L,
                value = value ?: "",
                transliterateValue = transliterateValue ?: "",
                singularGenitiveValue = singularGenitiveValue ?: "",
                pluralGenitiveValue = pluralGenitiveValue ?: "",
                ofValue = ofValue ?: "",
                icon = icon
        )

// Returns null if any required field is missing; replies that cannot be mapped are skipped.
private fun CommentResponseV2Dto.toCommentResponse(): CommentResponseV2? {
    // Each required field uses an elvis return, so the first null ends construction and the
    // function returns null. replies is the only optional field: a null list stays null, and a
    // present list is mapped recursively. For example, a comment with every field set except
    // createdAt returns null, and the caller's mapNotNull drops it together with all its replies.
    return CommentResponseV2(
                id = id ?: return null,
                text = text ?: return null,
                userId = userId ?: return null,
                images = images ?: return null,
                nickname = nickname ?: return null,
                avatarPath = avatarPath ?: return null,
                parentId = parentId ?: return null,
                createdAt = createdAt ?: return null,
                repliesCount = repliesCount ?: return null,
                replies = replies?.mapNotNull { it.toCommentResponse() }
        )
}
