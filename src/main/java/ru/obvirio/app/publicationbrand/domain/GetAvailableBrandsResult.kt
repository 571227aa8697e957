/*
 * States of loading the brand list, emitted as Result values: Loading first, then Success with the
 * brands, Error, or Unauthorized on 401 or 403.
 */
package ru.obvirio.app.publicationbrand.domain

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publicationbrand.presentation.BrandDto

sealed class GetAvailableBrandsResult : Result {
    class Success(val availableBrands: List<BrandDto.BrandUi>) : GetAvailableBrandsResult()
    class Loading : GetAvailableBrandsResult()
    object Error : GetAvailableBrandsResult()
    object Unauthorized : GetAvailableBrandsResult()
}
