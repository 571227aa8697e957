/*
 * Pairs a title and subtitle with a BlackLink, so two contents are equal only when their links,
 * and so their banner data, are equal too.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

class CatalogBlackContent(val title: String, val subTitle: String, val link: BlackLink) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogBlackContent) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        // Delegates to BlackLink.equals, which ignores the inherited linkType.
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }

    override fun toString(): String {
        return "CatalogBlackContent(title=$title, subTitle=$subTitle, link=$link)"
    }
}
