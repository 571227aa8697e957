package app.mapping

import ru.obvirio.app.accountmenu.domain.updatesex.UpdateSexAction
import ru.obvirio.app.accountmenu.domain.updatesex.UpdateSexResult

/**
 * Maps the server's answer to a sex update to the result; the sex sent is the one kept.
 */
class UpdateSexMapper(val action: UpdateSexAction) : (Any) -> Any {
    override fun invoke(response: Any): Any = UpdateSexResult.Success(action.isMen)
}
