/*
 * Holds the title, description and image strings of a banner, compared and hashed by value across
 * all three.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

class CatalogBannerData(val title: String, val description: String, val image: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogBannerData) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31*(31*h(title)+h(description))+h(image); with field hashes 1, 2 and 3 that
        // is 31*33+3 = 1026, and overflow wraps within Int.
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + image.hashCode()
        return result
    }

    override fun toString(): String {
        return "CatalogBannerData(title=$title, description=$description, image=$image)"
    }


}
