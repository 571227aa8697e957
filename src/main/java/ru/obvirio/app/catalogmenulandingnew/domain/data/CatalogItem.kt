package ru.obvirio.app.catalogmenulandingnew.domain.data


/**
 * Not a CatalogChildren. children takes part in equals and hashCode, so editing it
 * after hashing changes the hash.
 */
class CatalogItem(val name: String, val itemId: String, val children: List<CatalogChildren>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogItem) return false

        if (name != other.name) return false
        if (itemId != other.itemId) return false
        if (children != other.children) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }

    override fun toString(): String {
        return "CatalogItem(name=$name, itemId=$itemId, children=$children)"
    }
}
