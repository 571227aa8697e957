/*
 * Builds the effect pipelines that turn view events into results. With id 0 it splits the shared
 * event stream by event type and maps each type to its domain action through the presenter's
 * mapper. It then routes GetDefects and UploadPhoto actions through PublicationDefectsTransformer
 * to their use cases and merges the three result streams. Ids 1 and 2 are the per-action steps
 * those transformers flatMap into: each runs the matching use case and puts a Loading result in
 * front of its output.
 */
package ru.obvirio.app.publicationdefects.presentation

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import ru.obvirio.app.product.data.ProductResultMapper
import ru.obvirio.app.publicationdefects.domain.GetDefectsAction
import ru.obvirio.app.publicationdefects.domain.GetDefectsResult
import ru.obvirio.app.publicationdefects.domain.photo.UploadDefectPhotoAction
import ru.obvirio.app.publicationdefects.domain.photo.UploadDefectPhotoResult
import ru.obvirio.app.publicationdefects.domain.savechangeslocally.SaveDefectChangesAction

// 0: events to results, 1: get defects action to results, else: upload photo action to results
class PublicationDefectsEffects(
	val publicationDefectsPresenter: PublicationDefectsPresenter,
	val superFunID: Int
) : Function1<Any?, Any?> {
	/**
	 * input must be an Observable for id 0, a GetDefectsAction for id 1, and an
	 * UploadDefectPhotoAction otherwise. A mismatch throws ClassCastException.
	 */
	override fun invoke(input: Any?): Any? {
		return when (superFunID) {
			0 -> {
				val observable = input as Observable<*>
				val defectsPresenter = publicationDefectsPresenter
				val getDefectsToAction: (PublicationDefectsContract.Event.GetDefects) -> GetDefectsAction =
					defectsPresenter.mapper::toAction
				val actionMapFunction1 =
					ActionMapFunction(0, getDefectsToAction)
				val sharedTransformer =
					PublicationDefectsTransformer(
						defectsPresenter,
						3
					)
				// ofType keeps only GetDefects events for this branch. Transformer id 3 falls to
				// its default branch, which flatMaps each action into effect id 1 and so into the
				// get-defects use case.
				val ofType1 =
					ObservableMap(
						observable.ofType(PublicationDefectsContract.Event.GetDefects::class.java),
						actionMapFunction1
					).compose(sharedTransformer)
				val uploadPhotoToAction: (PublicationDefectsContract.Event.UploadPhoto) -> UploadDefectPhotoAction =
					defectsPresenter.mapper::toAction
				val actionMapFunction =
					ActionMapFunction(1, uploadPhotoToAction)
				val sharedTransformer1 =
					PublicationDefectsTransformer(
						defectsPresenter,
						2
					)
				// Transformer id 2 flatMaps each UploadPhoto action into effect id 2, so several
				// uploads can be in flight at once and their results interleave.
				val function =
					ObservableMap(
						observable.ofType(PublicationDefectsContract.Event.UploadPhoto::class.java),
						actionMapFunction
					).compose(sharedTransformer1)
				val updateDefectsToAction: (PublicationDefectsContract.Event.UpdateDefects) -> SaveDefectChangesAction =
					defectsPresenter.mapper::toAction
				val actionMapFunction2 =
					ActionMapFunction(2, updateDefectsToAction)
				// Update events reach no use case here: their SaveDefectChangesAction becomes its
				// result as it is.
				val productMappingDispatcher =
					PresenterCallback(ProductResultMapper(27), 4)
				// merge subscribes to all three branches together and emits in arrival order, so
				// results of different event types carry no ordering relative to each other.
				Observable.merge(
					ofType1,
					function,
					ObservableMap(
						observable.ofType(PublicationDefectsContract.Event.UpdateDefects::class.java),
						actionMapFunction2
					).flatMap(productMappingDispatcher)
				)
			}
			1 -> {
				val action = input as GetDefectsAction
				// startWith emits Loading before subscribing to the use case, so the reducer sees
				// Loading first for every GetDefects action.
				publicationDefectsPresenter.getDefectsUseCase.execute(action)
					.startWith(GetDefectsResult.Loading)
			}
			else -> {
				val action = input as UploadDefectPhotoAction
				// The same applies here: each upload begins with UploadDefectPhotoResult.Loading
				// before the use case's own results.
				publicationDefectsPresenter.uploadDefectPhotoUseCase.execute(action)
					.startWith(UploadDefectPhotoResult.Loading)
			}
		}
	}

}
