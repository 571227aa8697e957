/*
 * Wraps a Kotlin function as an Rx Function and casts its output to the class the type code
 * expects, so a mismatch fails at once with ClassCastException.
 */
package ru.obvirio.app.comment.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import ru.obvirio.app.comment.domain.comment.CommentAction
import ru.obvirio.app.comment.domain.delete.DeleteCommentAction
import ru.obvirio.app.comment.domain.getcomments.GetCommentsAction
import ru.obvirio.app.comment.domain.getuserdata.GetUserDataAction
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentAction

/**
 * Types 0 and 1 wrap use case calls, the other types wrap the event to action mappings.
 */
class ActionMapper<R : Any>(val type: Int, val function: Function1<*, *>) : Function<Any, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): R {
        val mapper = function as (Any) -> Any
        return when (type) {
            // Types 0 and 1 wrap use case execute methods that feed concatMap and switchMap, so
            // the output must be a stream. Types 2 to 6 wrap the event-to-action functions in the
            // order eventToActionFactory uses them.
            0, 1 -> mapper(t) as ObservableSource<*>
            2 -> mapper(t) as CommentAction
            3 -> mapper(t) as GetCommentsAction
            4 -> mapper(t) as GetUserDataAction
            5 -> mapper(t) as DeleteCommentAction
            else -> mapper(t) as TranslateCommentAction
        } as R
    }
}
