/*
 * Ties a Category to banner data under the CHOICE link name, with equality and hashing over those
 * two fields only.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

import ru.obvirio.app.catalogmenulandingnew.data.network.data.LinkType
import ru.obvirio.app.core.domain.model.Category

class ChoiceLink(val category: Category, val bannerData: CatalogBannerData) :
    Link(LinkType.CHOICE.linkName) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChoiceLink) return false

        // Category equality is whatever Category.equals defines, while banner data compares by
        // title, description and image.
        if (category != other.category) return false
        if (bannerData != other.bannerData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + bannerData.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChoiceLink(category=$category, bannerData=$bannerData)"
    }


}
