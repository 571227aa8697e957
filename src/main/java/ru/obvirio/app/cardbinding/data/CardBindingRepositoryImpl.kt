/*
 * Fetches the card-binding link and turns the response into a GetUrlResult.
 */
package ru.obvirio.app.cardbinding.data

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.cardbinding.di.PerCardBinding
import ru.obvirio.app.cardbinding.domain.CardBindingRepository
import ru.obvirio.app.cardbinding.domain.geturl.GetUrlAction
import ru.obvirio.app.cardbinding.domain.geturl.GetUrlResult

@PerCardBinding
class CardBindingRepositoryImpl @Inject constructor(
    private val api: CardApi,
) : CardBindingRepository {

    override fun getUrl(action: GetUrlAction): Observable<GetUrlResult> {
        return api.getBindCartLink()
            .map<GetUrlResult> { it.toDomain() }
            .onErrorReturn { GetUrlResult.Error }
    }
}
