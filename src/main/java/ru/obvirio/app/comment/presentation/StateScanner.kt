/*
 * Folds result streams into a stream of screen states, starting from an empty state and applying
 * the mapper's reducer to each result in arrival order. CommentTransformer type 5 calls it through
 * RxFunctionAdapter type 4 with the published upstream.
 */
package ru.obvirio.app.comment.presentation

import io.reactivex.Observable
import ru.obvirio.app.comment.domain.comment.CommentResult
import ru.obvirio.app.comment.domain.delete.DeleteCommentResult
import ru.obvirio.app.comment.domain.getcomments.GetCommentsResult
import ru.obvirio.app.comment.domain.getuserdata.GetUserDataResult
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentResult

/**
 * Reduces the shared results into states; translation results are taken from [source].
 */
class StateScanner(
    val source: Observable<Any>,
    val presenter: CommentPresenter
) : (Any) -> Any {

    override fun invoke(t: Any): Any {
        val shared = t as Observable<*>
        // Items that are not one of the five result classes are dropped before reduction.
        val results = Observable.merge<Any>(shared.merge(), source.ofType(TranslateCommentResult::class.java))
        val initialState = CommentContract.State(false, false, false, null, null, false, null, null, 0L, null)
        // scan emits initialState first, then one new state per result, each reduced from the
        // previous state.
        return results.scan(initialState, RxFunctionAdapter(presenter.mapper::reduceState, 0))
    }

    private fun Observable<*>.merge(): Observable<Any> =
        Observable.merge<Any>(
            ofType(GetCommentsResult::class.java),
            ofType(CommentResult::class.java),
            ofType(GetUserDataResult::class.java),
            ofType(DeleteCommentResult::class.java)
        )
}
