package ru.obvirio.app.solrario.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.hasText
import ru.obvirio.app.photoupload.domain.PublicationPhotoSavedResult
import ru.obvirio.app.publication.domain.SavePublicationResult
import ru.obvirio.app.solrario.domain.GetStepsInfoResult
import ru.obvirio.app.solrario.domain.LoadUserResult
import ru.obvirio.app.solrario.domain.PublishResult
import ru.obvirio.app.solrario.domain.delete.DeleteProductResult
import ru.obvirio.app.solrario.presentation.SolraRioContract.PublishState
import ru.obvirio.app.solrario.presentation.SolraRioContract.State

internal class StateReducerFunction(
  private val mapper: SolraRioMapper
) : Function2<State, Result, State> {

  /**
   * Result types not listed here fall through to else and leave the state unchanged. Almost every
   * branch clears userAuthorized; only LoadUserResult.Success sets it to true.
   */
  override fun invoke(state: State, res: Result): State = with(state) {
    when (res) {
      is PublishResult.Success -> this.copy(
          publishState = PublishState.Success((res.productState == "PUBLISHED")),
          userAuthorized = false
      )
      is PublishResult.Loading -> this.copy(
          publishState = PublishState.Loading,
          userAuthorized = false
      )
      is PublishResult.Error -> this.copy(
          publishState = PublishState.Error,
          userAuthorized = false
      )
      is PublishResult.Unauthorized -> this.copy(
          unauthorized = true,
          userAuthorized = false
      )
      is GetStepsInfoResult.Success -> {
        this.copy(
            stepsCompleted = res.stepsCompleted,
            productDetail = res.productDetail,
            productState = res.productState,
            userAccount = res.userAccount,
            maxItems = res.maxItems,
            activeItems = res.activeItems,
            totalSales = res.totalSales,
            rating = res.rating,
            userAuthorized = false,
            stepsLoaded = true
        )
      }
      is GetStepsInfoResult.Unauthorized -> {

        this.copy(unauthorized = true)
      }
      is GetStepsInfoResult.Error -> {

        this.copy(failureHappened = true)
      }
      is SavePublicationResult.Step1SaveStarted -> {

        // The list is copied so the previous state is never changed in place. Steps sit at fixed
        // indexes 0 to 5, so stepsCompleted must already hold six entries, or the assignment
        // throws IndexOutOfBoundsException.
        val stepsCompleted = this.stepsCompleted.toMutableList()
        stepsCompleted[0] = res.completed
        this.copy(stepsCompleted = stepsCompleted.toList(), userAuthorized = false)
      }
      is PublicationPhotoSavedResult -> {
        val stepsCompleted = this.stepsCompleted.toMutableList()
        // A null completion flag keeps whatever was stored at index 1.
        if (res.completed != null) {
          stepsCompleted[1] = res.completed
        }
        this.copy(stepsCompleted = stepsCompleted.toList(), userAuthorized = false)
      }
      is SavePublicationResult.Step3SaveStarted -> {

        val stepsCompleted = this.stepsCompleted.toMutableList()
        // A null or blank description counts as incomplete.
        stepsCompleted[2] = res.description?.isNotBlank() ?: false
        this.copy(stepsCompleted = stepsCompleted.toList(), userAuthorized = false)
      }
      is SavePublicationResult.Step4SaveStarted -> {

        val stepsCompleted = this.stepsCompleted.toMutableList()
        stepsCompleted[3] = res.categoryId != null && res.conditionId != null
        this.copy(stepsCompleted = stepsCompleted.toList(), userAuthorized = false)
      }
      is SavePublicationResult.Step5SaveStarted -> {

        val stepsCompleted = this.stepsCompleted.toMutableList()
        // The phone must be non-null and match mapper.phonePattern. Address and zip code only need
        // to be non-null, so empty strings still pass.
        stepsCompleted[4] = hasText(res.city) && hasText(res.country)
            && res.phone != null && res.phone?.matches(mapper.phonePattern) ?: false
            && res.address != null && res.zipCode != null
        this.copy(stepsCompleted = stepsCompleted.toList(), userAuthorized = false)
      }
      is SavePublicationResult.Step6SaveStarted -> {

        val stepsCompleted = this.stepsCompleted.toMutableList()
        //at least one delivery policy should be set
        stepsCompleted[5] = res.deliveryPrices.isNotEmpty()
            || res.noDelivery != true
            || !res.deliveryServices.isNullOrEmpty()
            || !res.shippingScheme.isNullOrBlank()
            || !res.pickupAddress.isNullOrBlank()
        this.copy(stepsCompleted = stepsCompleted.toList(), userAuthorized = false)
      }
      is DeleteProductResult.Success -> {

        this.copy(publishState = PublishState.Deleted, userAuthorized = false)
      }
      is DeleteProductResult.Loading -> {

        this.copy(publishState = PublishState.Deleting, userAuthorized = false)
      }
      is DeleteProductResult.Error -> {

        this.copy(publishState = PublishState.DeleteError, userAuthorized = false)
      }
      is LoadUserResult.Loading -> {

        this.copy(publishState = PublishState.Loading, userAuthorized = false)
      }
      is LoadUserResult.Success -> {

        this.copy(userAuthorized = true, userId = 0L, publishState = PublishState.Idle)
      }
      is LoadUserResult.Error -> {

        this.copy(publishState = PublishState.Idle, userAuthorized = false)
      }
      else -> this
    }
  }
}
