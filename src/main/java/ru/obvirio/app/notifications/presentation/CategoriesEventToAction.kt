/*
 * Turns the categories event, which carries no data, into an empty GetCategoriesAction for
 * GetCategoriesUseCase.
 */
package ru.obvirio.app.notifications.presentation

import ru.obvirio.app.notifications.domain.categories.GetCategoriesAction

internal class CategoriesEventToAction(mapper: NotificationsMapper) :
	(NotificationsContract.Event.GetCategories) -> GetCategoriesAction {

	override fun invoke(event: NotificationsContract.Event.GetCategories): GetCategoriesAction =
		GetCategoriesAction()
}
