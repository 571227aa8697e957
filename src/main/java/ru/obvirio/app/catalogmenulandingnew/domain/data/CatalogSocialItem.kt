/*
 * Marks a social block in the children list, identified only by its block id.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

class CatalogSocialItem(val blockId: String) : CatalogChildren {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogSocialItem) return false

        if (blockId != other.blockId) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is the block id's String hash, so equal ids always give equal hashes.
        return blockId.hashCode()
    }

    override fun toString(): String {
        return "CatalogSocialItem(blockId=$blockId)"
    }


}
