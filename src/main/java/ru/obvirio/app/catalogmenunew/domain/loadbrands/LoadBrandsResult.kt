/*
 * The states of a brand load: Loading, Success with the brand list, or Error with no detail.
 */
package ru.obvirio.app.catalogmenunew.domain.loadbrands

import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.Result

sealed class LoadBrandsResult : Result {
    object Loading : LoadBrandsResult()
    class Success(val brands: List<Brand>) : LoadBrandsResult()
    object Error : LoadBrandsResult()
}
