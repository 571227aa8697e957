/*
 * Wraps the repository's bargain-settings stream so that subscribers see Loading first, through
 * startWith, before anything the repository emits.
 */
package ru.obvirio.app.product.domain.getbargainsettings

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.ProductRepository

@PerProduct
class GetBargainSettingsUseCase(val repository: ProductRepository) :
        UseCase<GetBargainSettingsAction, GetBargainSettingsResult>() {

    /**
     * Loading is a singleton object, so every execution prepends the same instance.
     */
    override fun execute(action: GetBargainSettingsAction): Observable<GetBargainSettingsResult> = repository.getBargainSettings(action).startWith(GetBargainSettingsResult.Loading)
}
