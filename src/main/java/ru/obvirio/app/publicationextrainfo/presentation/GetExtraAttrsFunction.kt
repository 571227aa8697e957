/*
 * Exposes the extra attributes lookup as a plain function, passing the action straight to the use
 * case's repository and returning its untyped result.
 */
package ru.obvirio.app.publicationextrainfo.presentation

import ru.obvirio.app.publicationextrainfo.domain.extraattrs.GetExtraAttrsAction
import ru.obvirio.app.publicationextrainfo.domain.extraattrs.GetExtraAttrsUseCase

class GetExtraAttrsFunction(private val useCase: GetExtraAttrsUseCase) : (GetExtraAttrsAction) -> Any {
    override fun invoke(action: GetExtraAttrsAction) =
        useCase.repository.getExtraAttrs(action)
}
