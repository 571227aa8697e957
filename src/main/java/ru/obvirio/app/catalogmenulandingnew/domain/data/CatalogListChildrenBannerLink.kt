/*
 * A class with no fields whose equals treats any two instances as equal and whose toString returns
 * one fixed text.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

class CatalogListChildrenBannerLink {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogListChildrenBannerLink) return false

        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "CatalogListChildrenBannerLink(parentCategoryId=0, categoryId=0, type=null)"
    }

}
