/*
 * Describes a pro-seller link built from a title, product conditions, a FilterRequest and a
 * Category, under the PRO link name. The seller type is fixed to the companion constant, and
 * equals, hashCode and toString walk the same five fields in the same order.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

import ru.obvirio.app.catalogmenulandingnew.data.network.data.LinkType
import ru.obvirio.app.core.data.requests.FilterRequest
import ru.obvirio.app.core.domain.model.Category

class ProLink(
    val title: String,
    val productConditions: List<String>,
    val filterRequest: FilterRequest,
    val category: Category
) :
    Link(LinkType.PRO.linkName) {
    /**
     * Set from PRO_TYPE for every instance, so it never tells two ProLinks apart, yet it still
     * adds a constant term to the hash.
     */
    val sellerType: String = PRO_TYPE


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProLink) return false

        if (category != other.category) return false
        if (filterRequest != other.filterRequest) return false
        if (productConditions != other.productConditions) return false
        if (sellerType != other.sellerType) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + filterRequest.hashCode()
        result = 31 * result + productConditions.hashCode()
        result = 31 * result + sellerType.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProLink(category=$category, filterRequest=$filterRequest, productConditions=$productConditions, sellerType=$sellerType, title=$title)"
    }

    companion object {
        const val PRO_TYPE = "pro"
    }
}
