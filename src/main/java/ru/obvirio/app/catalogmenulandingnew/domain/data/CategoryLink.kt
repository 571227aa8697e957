/*
 * Points to a category by parent and own ids plus a title, tagged with the CATEGORY link name;
 * these three fields alone decide equality and hashing.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

import ru.obvirio.app.catalogmenulandingnew.data.network.data.LinkType

class CategoryLink(val title: String, val parentCategoryId: Long, val categoryId: Long) :
    Link(LinkType.CATEGORY.linkName) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryLink) return false

        if (parentCategoryId != other.parentCategoryId) return false
        if (categoryId != other.categoryId) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from parentCategoryId; ids 1 and 2 with title hash h give 31*(31*1+2)+h = 1023+h.
        var result = parentCategoryId.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoryLink(parentCategoryId=$parentCategoryId, categoryId=$categoryId, title=$title)"
    }


}
