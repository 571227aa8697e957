/*
 * Fetches settings by forwarding each request to the repository's settings stream.
 */
package ru.obvirio.app.main.domain.settings

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.main.di.PerMain
import ru.obvirio.app.main.domain.MainRepository

@PerMain
class GetSettingsUseCase(
    private val repository: MainRepository
) : UseCase<GetSettingsAction, GetSettingsResult>() {

    /**
     * The action is ignored, and the repository's Observable is returned unchanged.
     */
    override fun execute(action: GetSettingsAction): Observable<GetSettingsResult> = repository.getSettings()
}
