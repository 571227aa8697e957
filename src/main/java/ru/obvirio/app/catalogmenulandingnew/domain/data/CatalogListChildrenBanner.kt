/*
 * Wraps banner data under a block id; it is not a CatalogChildren itself but sits in a
 * CatalogListItem's children list.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

class CatalogListChildrenBanner(val blockId: String, val data: CatalogListChildrenBannerData) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogListChildrenBanner) return false

        // Both fields must match, and the data comparison continues down into the nested Link's
        // own equals.
        if (blockId != other.blockId) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = blockId.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "CatalogListChildrenBanner(blockId=$blockId, data=$data)"
    }


}
