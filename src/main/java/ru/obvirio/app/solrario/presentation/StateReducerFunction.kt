/*
 * Works as the accumulator of the presenter's scan, folding each result into the next immutable
 * State for the SolraRio screen. Publish, delete and load-user results move publishState through
 * its loading, success and error cases. A steps-info success replaces the loaded fields wholesale.
 * Each save result from the publication and photo flows recomputes one flag in stepsCompleted.
 */
package ru.obvirio.app.solrario.presentation

import ru.obvirio.app.core.domain.model.ProductState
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
   * branch clears proceedToSellerInfo; only LoadUserResult.Success sets it to true.
   */
  override fun invoke(state: State, res: Result): State = with(state) {
    // Each branch returns a copy or this, leaving the previous State as it was. A
    // PublishResult.Success for a product now PUBLISHED gives Success(true), and one left as DRAFT
    // gives Success(false).
    when (res) {
      is PublishResult.Success -> this.copy(
          publishState = PublishState.Success(res.productState == ProductState.PUBLISHED),
          proceedToSellerInfo = false
      )
      is PublishResult.Loading -> this.copy(
          publishState = PublishState.Loading,
          proceedToSellerInfo = false
      )
      is PublishResult.Error -> this.copy(
          publishState = PublishState.Error,
          proceedToSellerInfo = false
      )
      is PublishResult.Unauthorized -> this.copy(
          isUnauthorized = true,
          proceedToSellerInfo = false
      )
      is GetStepsInfoResult.Success -> {
        // Overwrites every loaded field from the result, including the whole stepsCompleted list,
        // and clears the error flag; otherComment and commentPhotos become rejectReason and
        // rejectSteps.
        this.copy(
            stepsCompleted = res.steps,
            brand = res.brand,
            leafCategory = res.category,
            productState = res.productState,
            rejectReason = res.otherComment,
            rejectSteps = res.commentPhotos,
            price = res.price,
            isPro = res.isPro,
            proceedToSellerInfo = false,
            isGetStepsInfoSuccess = true,
            isGetStepsInfoError = false
        )
      }
      is GetStepsInfoResult.Unauthorized -> {

        // This leaves proceedToSellerInfo and both steps-info flags as they were.
        this.copy(isUnauthorized = true)
      }
      is GetStepsInfoResult.Error -> {

        // Only the error flag is set, so after an earlier success both isGetStepsInfoSuccess and
        // isGetStepsInfoError are true.
        this.copy(isGetStepsInfoError = true)
      }
      is SavePublicationResult.Step1SaveStarted -> {

        // Editing a copy keeps the old State's list unchanged. Each step writes a fixed index from
        // 0 to 5, so if the list is too short, set throws IndexOutOfBoundsException.
        val stepsCompleted = this.stepsCompleted.toMutableList()
        stepsCompleted[0] = res.completed
        this.copy(stepsCompleted = stepsCompleted.toList(), proceedToSellerInfo = false)
      }
      is PublicationPhotoSavedResult -> {
        val stepsCompleted = this.stepsCompleted.toMutableList()
        // A null completed gives no verdict, so step index 1 keeps its previous flag.
        if (res.completed != null) {
          stepsCompleted[1] = res.completed
        }
        this.copy(stepsCompleted = stepsCompleted.toList(), proceedToSellerInfo = false)
      }
      is SavePublicationResult.Step3SaveStarted -> {

        val stepsCompleted = this.stepsCompleted.toMutableList()
        // Both a null description (through the elvis) and a whitespace-only one such as "   "
        // count as not done.
        stepsCompleted[2] = res.description?.isNotBlank() ?: false
        this.copy(stepsCompleted = stepsCompleted.toList(), proceedToSellerInfo = false)
      }
      is SavePublicationResult.Step4SaveStarted -> {

        val stepsCompleted = this.stepsCompleted.toMutableList()
        // Only the presence of price and condition is checked, not their values.
        stepsCompleted[3] = res.price != null && res.condition != null
        this.copy(stepsCompleted = stepsCompleted.toList(), proceedToSellerInfo = false)
      }
      is SavePublicationResult.Step5SaveStarted -> {

        val stepsCompleted = this.stepsCompleted.toMutableList()
        // Needs city and country passing hasText, a phone matching mapper.phonePattern in full,
        // and a non-null address and zip code; a blank address still passes.
        stepsCompleted[4] = hasText(res.city) && hasText(res.country)
            && res.phone != null && res.phone.matches(mapper.phonePattern)
            && res.address != null && res.zipCode != null
        this.copy(stepsCompleted = stepsCompleted.toList(), proceedToSellerInfo = false)
      }
      is SavePublicationResult.Step6SaveStarted -> {

        val stepsCompleted = this.stepsCompleted.toMutableList()
        // Any one of the extra details is enough: vintage, a model, a serial number, an extra
        // attribute or extra sizes.
        stepsCompleted[5] = res.isVintage
            || !res.model.isNullOrBlank()
            || !res.serialNumber.isNullOrBlank()
            || res.attrs.values.any { it != null }
            || !res.extraSizes.isNullOrEmpty()
        this.copy(stepsCompleted = stepsCompleted.toList(), proceedToSellerInfo = false)
      }
      is DeleteProductResult.Success -> {

        // Delete results share publishState with publish and load-user results, so the latest of
        // them decides what the screen shows.
        this.copy(publishState = PublishState.Deleted, proceedToSellerInfo = false)
      }
      is DeleteProductResult.Loading -> {

        this.copy(publishState = PublishState.Deleting, proceedToSellerInfo = false)
      }
      is DeleteProductResult.Error -> {

        this.copy(publishState = PublishState.DeleteError, proceedToSellerInfo = false)
      }
      is LoadUserResult.Loading -> {

        // Loading a user shows the same Loading state as publishing.
        this.copy(publishState = PublishState.Loading, proceedToSellerInfo = false)
      }
      is LoadUserResult.Success -> {

        // Returning to Idle ends the Loading set by LoadUserResult.Loading while the screen is
        // told to go on to seller info.
        this.copy(proceedToSellerInfo = true, publishState = PublishState.Idle)
      }
      is LoadUserResult.Error -> {

        // A failed user load returns to Idle, with no error state of its own.
        this.copy(publishState = PublishState.Idle, proceedToSellerInfo = false)
      }
      else -> this
    }
  }
}
