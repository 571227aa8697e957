/*
 * Reads whether the stored user is a professional seller on an io thread, treating a missing user
 * as not one. It then asks the client for categories with that flag and the sign-in state. The
 * root category's children become the sections, so missing data, category or children give an
 * empty Success. Any failure, in the database read or the request, becomes a single Error item
 * instead of an error signal.
 */
package ru.obvirio.app.publicationsection.data

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.main.data.MainCategoryEntityMapper
import ru.obvirio.app.publication.data.network.PublicationClient
import ru.obvirio.app.publicationsection.di.PerPublicationSection
import ru.obvirio.app.publicationsection.domain.GetAvailableSectionsAction
import ru.obvirio.app.publicationsection.domain.GetAvailableSectionsResult
import ru.obvirio.app.publicationsection.domain.PublicationSectionRepository

@PerPublicationSection
class PublicationSectionRepositoryImpl(
    private val database: Database,
    categoriesMapper: MainCategoryEntityMapper,
    private val client: PublicationClient,
    private val accountManager: AccountManager
) : PublicationSectionRepository {

    /**
     * The sections are the children of the publication category tree's root; which categories the
     * server offers depends on whether the user is signed in and a professional seller.
     */
    override fun getAvailableSections(action: GetAvailableSectionsAction): Observable<GetAvailableSectionsResult> =
        Observable.fromCallable { database.userDao().loadUser()?.isPro ?: false }
            .subscribeOn(Schedulers.io())
            .flatMap { pro -> client.api.getCategories(accountManager.isAuthorized(), pro) }
            .map<GetAvailableSectionsResult> { response ->
                GetAvailableSectionsResult.Success(response.data?.category?.children.orEmpty().map { it.toCategory() })
            }
            .onErrorReturn { GetAvailableSectionsResult.Error }
}
