package ru.obvirio.app.publicationinformation.domain.getinformation

import ru.obvirio.app.core.domain.model.AttributeValue
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.publicationinformation.domain.ProSizeItem

sealed class GetInformationResult : Result {
    /**
     * cupon: the seller is a professional one (several sizes with counts). proValues: the draft's
     * sizes; values: its value of each attribute by attribute name; availableSizes: the sizes of
     * the category by size type; requiredAttributes: the values offered for each required
     * attribute.
     */
    class Success(
        val cupon: Boolean,
        val proValues: List<ProSizeItem>?,
        val sizeType: String?,
        val values: Map<String, AttributeValue>,
        val availableSizes: Map<String, List<SizeValue>>,
        val requiredAttributes: Map<String, List<AttributeValue>>
    ) : GetInformationResult()

    object Loading : GetInformationResult()
    object Error : GetInformationResult()
    object Unauthorized : GetInformationResult()
}
