/*
 * Models a brands link made of a category id, a title and a root Category, tagged with the BRANDS
 * link name; only these three fields drive equality, hashing and text.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

import ru.obvirio.app.catalogmenulandingnew.data.network.data.LinkType
import ru.obvirio.app.core.domain.model.Category

class BrandsLink(val categoryId: Long, val title: String, val rootCategory: Category) :
    Link(LinkType.BRANDS.linkName) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandsLink) return false

        if (categoryId != other.categoryId) return false
        if (title != other.title) return false
        if (rootCategory != other.rootCategory) return false

        return true
    }

    override fun hashCode(): Int {
        // Long.hashCode xors the high and low 32 bits, so id 5 hashes to 5; each later field
        // multiplies the running value by 31 before adding its own hash.
        var result = categoryId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + rootCategory.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrandsLink(categoryId=$categoryId, title=$title, rootCategory=$rootCategory)"
    }
}
