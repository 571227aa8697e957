/*
 * Outcome of reading the sex value: Loading, Success with isMen, or Error.
 */
package ru.obvirio.app.accountmenu.domain.getsex

import ru.obvirio.app.core.domain.model.Result

sealed class GetSexResult : Result {

    object Loading : GetSexResult()

    class Success(val isMen: Boolean) : GetSexResult()

    object Error : GetSexResult()
}
