/*
 * Computes the next screen state from the previous state and a single result, for use in the
 * presenter's scan. Each recognised result type copies selected fields into a new State. Any other
 * result, including Uploading, returns the previous state unchanged. Fields that a branch does not
 * name keep their earlier values.
 */
package ru.obvirio.app.publicationcondition.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publication.domain.SavePublicationResult
import ru.obvirio.app.publicationcondition.domain.GetConditionResult
import ru.obvirio.app.publicationcondition.domain.GetPriceUserGetResult

class PublicationConditionPresenterStateReducer :
  (PublicationConditionContract.State, Result) -> PublicationConditionContract.State {

  override fun invoke(
    state: PublicationConditionContract.State,
    result: Result
  ): PublicationConditionContract.State {
    var returnState = state
    if (result is GetConditionResult.Success) {
      // A successful condition load also sets isLogged to true and replaces salesChannel and
      // minPrice with the result's values.
      returnState = returnState.copy(
        isGetConditionSuccess = true,
        condition = result.conditionId,
        price = result.price,
        defectImages = result.defectImages,
        proPrice = result.proPrice,
        rrpPrice = result.rrpPrice,
        hideCalculator = result.hideCalculator,
        isPro = result.isPro,
        isLogged = true,

        rejectReason = result.rejectReason,
        rejectPrice = result.rejectPrice,
        productState = result.productState,
        sellerId = result.sellerId,
        minPrice = result.minPrice,

        salesChannel = result.salesChannel
      )
    } else if (result is SavePublicationResult.Step4SaveStarted) {
      // Starting this save clears any earlier save error but leaves isSaveSuccess and
      // isSaveLoading as they were.
      returnState = returnState.copy(
        condition = result.condition,
        price = result.price,
        defectImages = result.defectImages,
        isSaveError = false
      )
    } else if (result is SavePublicationResult.Error) {
      // Only errors with code 4 change this screen's state; any other code, for example 3, returns
      // the state as it was.
      if (result.code == 4) {
        returnState = returnState.copy(
          isSaveSuccess = false,
          isSaveError = true,
          isSaveLoading = false
        )
      }
    } else if (result is SavePublicationResult.Uploaded) {
      // An upload with code 4 marks the save as succeeded and clears the error and loading flags;
      // other codes are ignored.
      if (result.code == 4) {
        returnState = returnState.copy(
          isSaveSuccess = true,
          isSaveError = false,
          isSaveLoading = false
        )
      }
    } else if (result is SavePublicationResult.Uploading) {
      // nothing
    } else if (result is GetPriceUserGetResult.Loading) {
      returnState = returnState.copy(
        getPriceUserGet = PublicationConditionContract.GetPriceUserGet.Loading
      )
    } else if (result is GetPriceUserGetResult.Error) {
      returnState = returnState.copy(
        getPriceUserGet = PublicationConditionContract.GetPriceUserGet.Error
      )
    } else if (result is GetPriceUserGetResult.Success) {
      returnState = returnState.copy(
        getPriceUserGet = PublicationConditionContract.GetPriceUserGet.Success(
          priceWithCommission = result.priceWithCommission,
          priceWithoutCommission = result.priceWithoutCommission
        )
      )
    }  else if (result is GetPriceUserGetResult.Unauthorized) {
      // Unauthorized sets only isUnauthorized and leaves getPriceUserGet in whatever status it
      // had, such as Loading.
      returnState = returnState.copy(
        isUnauthorized = true
      )
    }
    return returnState

  }
}
