/*
 * Outcome of updateSex: Success echoes isMen, and Error carries nothing.
 */
package ru.obvirio.app.accountmenu.domain.updatesex

import ru.obvirio.app.core.domain.model.Result

sealed class UpdateSexResult : Result {

    class Success(val isMen: Boolean) : UpdateSexResult()

    object Error : UpdateSexResult()
}
