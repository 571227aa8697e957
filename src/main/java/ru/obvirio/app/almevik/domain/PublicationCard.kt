package ru.obvirio.app.almevik.domain

import java.math.BigDecimal
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.core.data.responses.NewProductRemote

/**
 * A draft or a publication under moderation as the seller's lists show it: the first photo, the
 * brand and category, how many steps are left to fill and the price once set.
 */
data class PublicationCard(
    val id: Long,
    val photoLink: String,
    val brand: String,
    val category: String,
    val stepsLeft: Int,
    val isDraftPublishing: Boolean,
    val isDraftPhotoUploadError: Boolean,
    val declarable: Boolean = false,
    val price: BigDecimal? = null,
    val sizeType: String? = null,
    val sizes: List<NewProductRemote.SizeValueRemote>? = null,
    val currency: Currency = Currency()
) {
    /** New with tags (the first condition). */
    val brandNew: Boolean
        get() = declarable

    val imageUrl: String
        get() = photoLink

    val title: String
        get() = brand

    val subtitle: String
        get() = category

    /** The steps left to fill, which the list counts under the card. */
    val count: Int
        get() = stepsLeft
}
