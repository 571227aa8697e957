/*
 * Wraps a Kotlin (Any) -> Any as an RxJava Function and casts the mapper's output to the type the
 * index expects. A wrong type therefore fails with ClassCastException at the map step that
 * produced it. Indices 3–5 expect an ObservableSource for flatMap, and the others expect domain
 * actions.
 */
package ru.obvirio.app.accountmenu.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import ru.obvirio.app.accountmenu.domain.getaccountinfo.GetAccountMenuInfoAction
import ru.obvirio.app.accountmenu.domain.getbargainbubbles.GetBargainBubblesAction
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountAction
import ru.obvirio.app.accountmenu.domain.getsex.GetSexAction
import ru.obvirio.app.accountmenu.domain.updatesex.UpdateSexAction
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarAction

/**
 * Applies [mapper] to a stream element; [index] selects the expected result type.
 */
class ActionMapFunction(
        val index: Int,
        val mapper: (Any) -> Any
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return when(index) {
            0 -> mapper(t) as UpdateSexAction
            1 -> mapper(t) as GetSexAction
            2 -> mapper(t) as GetBargainBubblesAction
            3 -> mapper(t) as ObservableSource<*>
            4 -> mapper(t) as ObservableSource<*>
            5 -> mapper(t) as ObservableSource<*>
            6 -> mapper(t) as UploadAvatarAction
            7 -> mapper(t) as GetAccountMenuInfoAction
            else -> mapper(t) as GetRedCountAction
        }
    }
}
