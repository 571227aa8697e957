package ru.obvirio.app.publicationextrainfo.domain.extrainfo

import java.math.BigDecimal
import ru.obvirio.app.core.domain.model.AdditionalSize
import ru.obvirio.app.core.domain.model.AttributeValue
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publicationinformation.domain.ProSizeItem

/**
 * The draft's extra information: attributeValues holds the category's switchable attributes by
 * name, productAttributeValues the names of those the draft has; additionalSizesData the
 * category's additional sizes.
 */
sealed class GetExtraInfoResult : Result {

    class Success(
        val origin: String?,
        val purchasePrice: BigDecimal?,
        val purchaseYear: Int?,
        val model: String?,
        val serialNumber: String?,
        val isVintage: Boolean?,
        val productSizes: List<ProSizeItem>?,
        val attributeValues: Map<String, AttributeValue>,
        val productAttributeValues: List<String>,
        val additionalSizesData: List<AdditionalSize>
    ) : GetExtraInfoResult()

    object Error : GetExtraInfoResult()
}
