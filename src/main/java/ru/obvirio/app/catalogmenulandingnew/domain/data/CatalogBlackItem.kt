/*
 * Wraps a CatalogBlackContent under a block id as one kind of CatalogChildren, compared and hashed
 * by block id and content together.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

class CatalogBlackItem(val blockId: String, val data: CatalogBlackContent) : CatalogChildren {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogBlackItem) return false

        if (blockId != other.blockId) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31*h(blockId)+h(data), so equal block ids with different content usually
        // hash apart.
        var result = blockId.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "CatalogBlackItem(blockId=$blockId, data=$data)"
    }
}
