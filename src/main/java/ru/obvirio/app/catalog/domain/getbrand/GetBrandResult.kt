/*
 * The Loading, fetched Brand and Error states of one brand request, as Results.
 */
package ru.obvirio.app.catalog.domain.getbrand

import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.Result

sealed class GetBrandResult : Result {
    object Loading : GetBrandResult()
    class Success(val brand: Brand) : GetBrandResult()
    object Error : GetBrandResult()
}
