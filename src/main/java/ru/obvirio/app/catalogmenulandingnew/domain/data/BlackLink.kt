/*
 * Models a link holding a category id, a type string and banner data, passed the BRANDS link name
 * for Link. Equality, hashing and text use only these three fields, never the inherited linkType.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

import ru.obvirio.app.catalogmenulandingnew.data.network.data.LinkType

class BlackLink(val categoryId: Long, val type: String, val bannerData: CatalogBannerData) :
    Link(LinkType.BRANDS.linkName) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another BlackLink can match, so a BrandsLink with the same link name never equals
        // this one.
        if (other !is BlackLink) return false

        if (categoryId != other.categoryId) return false
        if (type != other.type) return false
        if (bannerData != other.bannerData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + bannerData.hashCode()
        return result
    }

    override fun toString(): String {
        return "BlackLink(categoryId=$categoryId, type=$type, bannerData=$bannerData)"
    }


}
