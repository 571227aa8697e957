/*
 * Describes a product request as a map of filter values plus a flag for resetting the page and
 * items. It has value equality, so two requests built from equal maps and the same flag compare
 * equal and hash alike.
 */
package ru.obvirio.app.publicprofile.domain.products

class GetProductsAction(filters: Map<String, Any?>, resetPageAndItems: Boolean) {
    val resetPageAndItems: Boolean = resetPageAndItems
    val filters: Map<String, Any?> = filters
    /**
     * Equal only when the filters match by Map.equals and resetPageAndItems matches. Map equality
     * compares entries, so the insertion order of the filters does not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetProductsAction) {
            return false
        }
        val action: GetProductsAction = other
        return if (filters.equals(action.filters)) {
            resetPageAndItems == action.resetPageAndItems
        } else {
            false
        }
    }

    override fun hashCode(): kotlin.Int {
        var result: kotlin.Int = filters.hashCode()
        // Uses the standard Boolean hash values. For example, an empty filter map (hash 0) with
        // reset true gives 0 * 31 + 1231 = 1231.
        result = result * 31 + if (resetPageAndItems) 1231 else 1237
        return result
    }

    override fun toString(): String {
        val stringBuilder: StringBuilder = StringBuilder()
        stringBuilder.append("GetProductsAction(filters=")
        stringBuilder.append(filters)
        stringBuilder.append(", resetPageAndItems=")
        stringBuilder.append(resetPageAndItems)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }
}
