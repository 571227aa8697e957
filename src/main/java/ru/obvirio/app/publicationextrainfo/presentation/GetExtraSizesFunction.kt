/*
 * Exposes the extra sizes lookup as a plain function, passing the action straight to the use
 * case's repository and returning its untyped result.
 */
package ru.obvirio.app.publicationextrainfo.presentation

import ru.obvirio.app.publicationextrainfo.domain.extrasize.GetExtraSizesAction
import ru.obvirio.app.publicationextrainfo.domain.extrasize.GetExtraSizesUseCase

class GetExtraSizesFunction(private val useCase: GetExtraSizesUseCase) : (GetExtraSizesAction) -> Any {
    override fun invoke(action: GetExtraSizesAction) =
        useCase.repository.getExtraSizes(action)
}
