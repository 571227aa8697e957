/*
 * Holds a banner's title, image and target Link, where the link may be any Link subclass.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

class CatalogListChildrenBannerData(val title: String, val image: String, val link: Link) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogListChildrenBannerData) return false

        if (title != other.title) return false
        if (image != other.image) return false
        // Dispatches to the runtime link's equals; each shown subclass accepts only its own type,
        // so a CategoryLink never equals a DeeplinkLink, and a plain Link matches only itself.
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }

    override fun toString(): String {
        return "CatalogListChildrenBannerData(title=$title, image=$image, link=$link)"
    }
}
