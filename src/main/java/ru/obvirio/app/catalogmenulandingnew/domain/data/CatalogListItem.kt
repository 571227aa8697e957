/*
 * Groups banners under a title as a CatalogChildren, with equality and hashing over the title and
 * the banner list.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data


class CatalogListItem(val title: String, val children: List<CatalogListChildrenBanner>) : CatalogChildren {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogListItem) return false

        if (title != other.title) return false
        // List equality goes element by element in order, so the same banners reordered make two
        // items unequal, while two empty lists match.
        if (children != other.children) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }

    override fun toString(): String {
        return "CatalogListItem(title=$title, children=$children)"
    }


}
