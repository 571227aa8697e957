/*
 * Turns comment-screen events into a stream of states in two stages: eventsToResult converts each
 * event into domain results, and stateReducer folds those results into one CommentContract.State.
 * Each stage delegates its per-item work to a small function class built around the shared
 * CommentMapper.
 */
package ru.obvirio.app.comment.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.comment.di.PerComment
import ru.obvirio.app.comment.domain.comment.CommentUseCase
import ru.obvirio.app.comment.domain.delete.DeleteCommentUseCase
import ru.obvirio.app.comment.domain.getcomments.GetCommentsUseCase
import ru.obvirio.app.comment.domain.getuserdata.GetUserDataUseCase
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentUseCase
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View

@PerComment
class CommentPresenter(
    val mapper: CommentMapper,
    val commentUseCase: CommentUseCase,
    val getCommentsUseCase: GetCommentsUseCase,
    val getUserDataUseCase: GetUserDataUseCase,
    val deleteCommentUseCase: DeleteCommentUseCase,
    val translateCommentUseCase: TranslateCommentUseCase,
    resultsSubject: PublishSubject<Result>
) : Presenter<CommentContract.Event, CommentContract.State, View<CommentContract.State, CommentContract.Event>>(resultsSubject) {

    /**
     * Each event type is filtered into its own branch and merged back into one result stream. The
     * Comment and GetUserAvatar branches use flatMap, so overlapping requests run side by side and
     * their results can interleave; the other three branches pass through their use cases as
     * transformers via compose.
     */
    override fun eventsToResult(): ObservableTransformer<CommentContract.Event, Result> =
        ObservableTransformer { events ->
            Observable.merge(
                listOf(
                    events.ofType(CommentContract.Event.Comment::class.java)
                        .map(CommentPresenterCommentEventMapper(mapper))
                        .flatMap(CommentPresenterCommentFunction(commentUseCase)),
                    events.ofType(CommentContract.Event.GetComments::class.java)
                        .map(CommentPresenterGetCommentsEventMapper(mapper))
                        .compose(getCommentsUseCase),
                    events.ofType(CommentContract.Event.GetUserAvatar::class.java)
                        .map(CommentPresenterGetUserAvatarEventMapper(mapper))
                        .flatMap(CommentPresenterGetUserAvatarFunction(getUserDataUseCase)),
                    events.ofType(CommentContract.Event.DeleteActionComment::class.java)
                        .map(CommentPresenterDeleteEventMapper(mapper))
                        .compose(deleteCommentUseCase),
                    events.ofType(CommentContract.Event.TranslateComment::class.java)
                        .map(CommentPresenterTranslateEventMapper(mapper))
                        .compose(translateCommentUseCase)
                )
            )
        }

    /**
     * scan emits IDLE first, then one new state after every result, each computed from the
     * previous state; the reducer decides which fields a result changes.
     */
    override fun stateReducer(): ObservableTransformer<Result, CommentContract.State> =
        ObservableTransformer { results ->
            results.scan(CommentContract.State.IDLE, CommentPresenterStateReducer(mapper))
        }

}
