/*
 * Builds the comment screen's Rx pipeline: events are split by class, mapped to actions, run
 * through a use case or repository, and the results are folded into states. One class serves every
 * stage, chosen by the type code. Type 0 is the entry point for events. eventToActionFactory
 * composes new instances with types 1 to 4 and 6, one for each event kind. Type 5 expects a stream
 * of results and hands it to StateScanner.
 */
package ru.obvirio.app.comment.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import ru.obvirio.app.comment.domain.comment.CommentAction
import ru.obvirio.app.comment.domain.delete.DeleteCommentAction
import ru.obvirio.app.comment.domain.getcomments.GetCommentsAction
import ru.obvirio.app.comment.domain.getuserdata.GetUserDataAction
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentAction

/**
 * Type 0 turns events into results, type 5 reduces results into states,
 * the other types run the use case for one kind of action.
 */
class CommentTransformer(val presenter: CommentPresenter, val type: Int) : ObservableTransformer<Any, Any> {

    /**
     * Type and upstream items must agree. For example, type 3 sends every item through
     * ActionExecutor(presenter, 2), whose else branch casts it to TranslateCommentAction, so any
     * other item throws.
     */
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> =
        when (type) {
            0 -> upstream.eventToActionFactory()
            // Comment sends are queued with concatMap so none is dropped. Each other event kind
            // gets its own switchMap, so a new action cancels only the pending call of the same
            // kind, not of other kinds.
            1 -> upstream.concatMap(ActionMapper<ObservableSource<Any>>(0, presenter.commentUseCase::execute))
            2 -> upstream.switchMap(ActionMapper<ObservableSource<Any>>(1, presenter.getUserDataUseCase::execute))
            3 -> upstream.switchMap(RxFunctionAdapter(ActionExecutor(presenter, 2), 3))
            4 -> upstream.switchMap(RxFunctionAdapter(ActionExecutor(presenter, 1), 2))
            // publish hands StateScanner a shared upstream, so its four ofType filters subscribe
            // to upstream once. Its translation filter reads the raw upstream, which is a separate
            // subscription.
            5 -> upstream.publish(RxFunctionAdapter(StateScanner(upstream, presenter), 4))
            else -> upstream.switchMap(RxFunctionAdapter(ActionExecutor(presenter, 0), 1))
        }


    /**
     * Events that match none of the five classes below yield no action.
     */
    private fun Observable<Any>.eventToActionFactory(): Observable<Any> {
        // The explicit function types pick the right toAction overload from presenter.mapper for
        // each event class.
        val commentToAction: (CommentContract.Event.Comment) -> CommentAction = presenter.mapper::toAction
        val getCommentsToAction: (CommentContract.Event.GetComments) -> GetCommentsAction = presenter.mapper::toAction
        val getUserAvatarToAction: (CommentContract.Event.GetUserAvatar) -> GetUserDataAction =
            presenter.mapper::toAction
        val deleteCommentToAction: (CommentContract.Event.DeleteActionComment) -> DeleteCommentAction =
            presenter.mapper::toAction
        val translateCommentToAction: (CommentContract.Event.TranslateComment) -> TranslateCommentAction =
            presenter.mapper::toAction
        // This Observable.merge overload takes at most four sources, so the translation branch
        // joins through an outer merge. Items from all branches interleave in arrival order.
        return Observable.merge(
            Observable.merge(
                ofType(CommentContract.Event.Comment::class.java)
                    .map(ActionMapper<Any>(2, commentToAction))
                    .compose(CommentTransformer(presenter, 1)),
                ofType(CommentContract.Event.GetComments::class.java)
                    .map(ActionMapper<Any>(3, getCommentsToAction))
                    .compose(CommentTransformer(presenter, 4)),
                ofType(CommentContract.Event.GetUserAvatar::class.java)
                    .map(ActionMapper<Any>(4, getUserAvatarToAction))
                    .compose(CommentTransformer(presenter, 2)),
                ofType(CommentContract.Event.DeleteActionComment::class.java)
                    .map(ActionMapper<Any>(5, deleteCommentToAction))
                    .compose(CommentTransformer(presenter, 6))
            ),
            ofType(CommentContract.Event.TranslateComment::class.java)
                .map(ActionMapper<Any>(6, translateCommentToAction))
                .compose(CommentTransformer(presenter, 3))
        )
    }
}
