/*
 * Exposes GetSizesUseCase as a function for flatMap; it returns whatever Observable of results the
 * use case produces for the given action.
 */
package ru.obvirio.app.accountfollowprice.presentation

import io.reactivex.Observable
import ru.obvirio.app.accountfollowprice.domain.getsizes.GetSizesAction
import ru.obvirio.app.accountfollowprice.domain.getsizes.GetSizesUseCase
import ru.obvirio.app.core.domain.model.Result

class GetSizesUseCaseFunction(private val useCase: GetSizesUseCase) : (GetSizesAction) -> Observable<Result> {

    override fun invoke(action: GetSizesAction) = useCase(action)

}
