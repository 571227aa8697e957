/*
 * Runs the wrapped mapper on an event and casts its result to the action type that kind selects: 0
 * for delete, 1 for get data and any other value for update.
 */
package ru.obvirio.app.myaccountinfo.presentation

import io.reactivex.functions.Function
import ru.obvirio.app.myaccountinfo.domain.delete.DeleteAccountAction
import ru.obvirio.app.myaccountinfo.domain.getdata.GetDataAction
import ru.obvirio.app.myaccountinfo.domain.update.UpdateAction

class ActionMapper(private val kind: Int, private val mapper: (Any) -> Any) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return when (kind) {
            0 -> {
                (mapper.invoke(t) as DeleteAccountAction)
            }
            // If the mapper returns a different action type than kind expects, the cast throws
            // ClassCastException.
            1 -> ((mapper.invoke(t) as GetDataAction))
            else -> ((mapper.invoke(t) as UpdateAction))
        }
    }
}
