/*
 * Implements the Rx stages of the defects presenter, with superFunID choosing which one. Id 1
 * shares the event stream and hands it to the effects, which build the merged result stream. Id 2
 * and the default branch flatMap each action into the upload-photo or get-defects effect. Id 0
 * folds results into state, starting from an idle state with an empty defect list.
 */
package ru.obvirio.app.publicationdefects.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservablePublishSelector
import io.reactivex.internal.operators.observable.ObservableScanSeed
import io.reactivex.internal.operators.observable.ObservableSkip
import java.util.concurrent.Callable
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.product.data.ProductResultMapper

// 0: results to state, 1: events to results, 2: upload photo actions, else: get defects actions
class PublicationDefectsTransformer(
	val publicationDefectsPresenter: PublicationDefectsPresenter,
	val superFunID: Int
) : ObservableTransformer<Any, Any> {
	override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
		return when (superFunID) {
			0 -> {
				val defectsPresenter = publicationDefectsPresenter
				val productResultMapper = ProductResultMapper(28)
				val presenterCallback1 =
					PresenterCallback(productResultMapper, 5)
				// publish gives the callback with id 5 a single shared subscription to upstream.
				// The scan then folds whatever stream that callback builds.
				val observablePublishSelector =
					ObservablePublishSelector(upstream, presenterCallback1)
				val initialState = PublicationDefectsContract.State(
					PublicationDefectsContract.DefectState.Idle,
					PublicationDefectsContract.UploadDefectPhotoState.Idle,
					mutableListOf(),
					null,
					null,
					null,
					false,
					false,
					false
				)
				val reduceState: (PublicationDefectsContract.State, Result) -> PublicationDefectsContract.State =
					defectsPresenter.mapper::reduceState
				val presenterCallback =
					PresenterCallback(reduceState, 6)
				val callable: Callable<Any> = Functions.justCallable(initialState)
				// The scan emits its seed before any result, then each reduced state. For example,
				// results A and B give initial, s1, s2, and the skip that follows leaves s1, s2.
				val seed = ObservableScanSeed(observablePublishSelector, callable, presenterCallback)
				// drops the initial state emitted by the scan
				ObservableSkip(seed, 1L)
			}
			1 -> {
				val publicationDefectsEffects =
					PublicationDefectsEffects(
						publicationDefectsPresenter,
						0
					)
				val presenterCallback =
					PresenterCallback(
						publicationDefectsEffects,
						7
					)
				// publish lets the effects call ofType three times on the events without
				// subscribing to upstream three times.
				ObservablePublishSelector(upstream, presenterCallback)
			}
			2 -> {
				val publicationDefectsEffects =
					PublicationDefectsEffects(
						publicationDefectsPresenter,
						2
					)
				// flatMap subscribes to each action's use-case stream as it arrives and keeps
				// earlier ones running.
				upstream.flatMap(
					PresenterCallback(
						publicationDefectsEffects,
						3
					)
				)
			}
			else -> {
				val publicationDefectsEffects =
					PublicationDefectsEffects(
						publicationDefectsPresenter,
						1
					)
				upstream.flatMap(
					PresenterCallback(
						publicationDefectsEffects,
						2
					)
				)
			}
		}
	}

}
