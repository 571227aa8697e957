/*
 * Category data source whose call returns an Observable of unspecified item type.
 */
package ru.obvirio.app.publicationcategories.domain

import io.reactivex.Observable

interface PublicationCategoriesRepository {

    fun getAvailableCategories(action: GetAvailableCategoriesAction): Observable<*>
}
