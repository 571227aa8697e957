/*
 * Adapts an event-to-action Kotlin function to RxJava's Function so it can drive an ObservableMap.
 * apply passes each item to the wrapped function and casts the output to the action type that
 * superFunID selects.
 */
package ru.obvirio.app.publicationdefects.presentation

import io.reactivex.functions.Function
import ru.obvirio.app.publicationdefects.domain.GetDefectsAction
import ru.obvirio.app.publicationdefects.domain.photo.UploadDefectPhotoAction
import ru.obvirio.app.publicationdefects.domain.savechangeslocally.SaveDefectChangesAction

// Maps an event to its action; superFunID selects the resulting action type
class ActionMapFunction(
	val superFunID: Int,
	val function: Function1<*, *>
) : Function<Any, Any> {
	@Suppress("UNCHECKED_CAST")
	override fun apply(t: Any): Any {
		// A result of the wrong action type fails its cast with ClassCastException. Every id other
		// than 0 and 1 expects a SaveDefectChangesAction.
		return when (superFunID) {
			0 -> {
				val getDefectsToGetDefectsActionMapper =
					function as (Any) -> Any
				getDefectsToGetDefectsActionMapper.invoke(
					t
				) as GetDefectsAction
			}
			1 -> {
				val uploadPhotoToUploadDefectPhotoActionMapper =
					function as (Any) -> Any
				uploadPhotoToUploadDefectPhotoActionMapper.invoke(
					t
				) as UploadDefectPhotoAction
			}
			else -> {
				val updateDefectsToSaveDefectChangesActionMapper =
					function as (Any) -> Any
				updateDefectsToSaveDefectChangesActionMapper.invoke(
					t
				) as SaveDefectChangesAction
			}
		}
	}

}
