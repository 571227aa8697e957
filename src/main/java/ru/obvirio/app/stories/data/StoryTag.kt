/*
 * Carries one tag placed on a story slide: its kind, link, title, position, product id and two
 * prices. @Parcelize generates the Parcelable code from the eight constructor properties, so a tag
 * can travel in a Bundle or Intent. equals and hashCode compare those same eight values, so tags
 * act as value objects.
 */
package ru.obvirio.app.stories.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

@Parcelize
class StoryTag(
    val type: String?,
    val url: String?,
    val title: String?,
    val x: Float?,
    val y: Float?,
    val productId: Long?,
    val price: BigDecimal?,
    val oldPrice: BigDecimal?,
) : Parcelable {

    /** Where the tag stands, in percent of the slide's width and height. */
    val positionX: Float?
        get() = x

    /**
     * Returns y as is, with no conversion, the same way positionX returns x.
     */
    val positionY: Float?
        get() = y
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StoryTag) {
            return false
        }

        if (this.type != other.type) {
            return false
        }

        if (this.url != other.url) {
            return false
        }

        if (this.title != other.title) {
            return false
        }

        if (this.x != other.x) {
            return false
        }

        if (this.y != other.y) {
            return false
        }

        if (this.productId != other.productId) {
            return false
        }

        // BigDecimal equality counts scale, so 1.0 and 1.00 differ; prices built by
        // StoryUser.fromDto always have scale zero.
        if (this.price != other.price) {
            return false
        }

        if (this.oldPrice != other.oldPrice) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + oldPrice.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoryTag(type=$type, url=$url, title=$title, x=$x, y=$y, productId=$productId, price=$price, oldPrice=$oldPrice)"
    }
}
