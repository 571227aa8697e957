/*
 * Loads the categories available for publication from the network, passing the user's
 * authorization and pro status as arguments, and sends each response through RxFunctionAdapter
 * with ResponseMapper.
 */
package ru.obvirio.app.publicationcategories.data

import io.reactivex.internal.operators.observable.ObservableMap
import app.mapper.RxFunctionAdapter
import app.mapping.ResponseMapper
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.main.data.MainCategoryEntityMapper
import ru.obvirio.app.publication.data.network.PublicationApi
import ru.obvirio.app.publication.data.network.PublicationClient
import ru.obvirio.app.publicationcategories.di.PerPublicationCategories
import ru.obvirio.app.publicationcategories.domain.GetAvailableCategoriesAction
import ru.obvirio.app.publicationcategories.domain.PublicationCategoriesRepository

@PerPublicationCategories
class PublicationCategoriesRepositoryImpl(
    private val database: Database,
    categoriesMapper: MainCategoryEntityMapper,
    private val api: PublicationClient,
    private val accountManager: AccountManager
) : PublicationCategoriesRepository {

    /**
     * Both flags are read when this method is called, not when the returned Observable is
     * subscribed, so a later login does not change a stream already built.
     */
    override fun getAvailableCategories(action: GetAvailableCategoriesAction): ObservableMap<*, *> {
        val authorized = accountManager.isAuthorized()
        // With no stored user, or isPro false, pro is false.
        val pro = database.userDao().loadUser()?.isPro ?: false
        return ObservableMap(
            (api.service as PublicationApi).getCategories(authorized, pro),
            RxFunctionAdapter(ResponseMapper(5, action), 22)
        )
    }
}
