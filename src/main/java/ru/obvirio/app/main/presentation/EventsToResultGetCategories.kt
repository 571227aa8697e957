/*
 * Turns a GetCategories event into a GetCategoriesAction and ignores the event's contents.
 */
package ru.obvirio.app.main.presentation

import ru.obvirio.app.main.domain.categories.GetCategoriesAction

internal fun MainMapper.map(getCategories: MainContract.Event.GetCategories): GetCategoriesAction {
    return GetCategoriesAction()
}
