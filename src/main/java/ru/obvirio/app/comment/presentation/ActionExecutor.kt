/*
 * Turns one action into its repository stream and puts a loading result in front of it. The
 * constructor type picks the branch, and CommentTransformer wraps each executor in
 * RxFunctionAdapter for switchMap: 0 for delete, 1 for getting comments, 2 for translation.
 */
package ru.obvirio.app.comment.presentation

import ru.obvirio.app.comment.domain.delete.DeleteCommentAction
import ru.obvirio.app.comment.domain.delete.DeleteCommentResult
import ru.obvirio.app.comment.domain.getcomments.GetCommentsAction
import ru.obvirio.app.comment.domain.getcomments.GetCommentsResult
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentAction
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentResult

/**
 * Runs an action through its repository, emitting the loading result first.
 * Type 0 deletes a comment, type 1 loads comments, any other type translates a comment.
 */
class ActionExecutor(val presenter: CommentPresenter, val type: Int) : (Any) -> Any {

    /**
     * The action has to match the type or the cast throws ClassCastException. Type 2, like any
     * value other than 0 and 1, falls to the translate branch.
     */
    override fun invoke(action: Any): Any =
        when (type) {
            0 -> {
                val deleteAction = action as DeleteCommentAction
                // This calls the use case's repository directly, so startWith makes Loading the
                // first item a subscriber sees, before any repository result.
                presenter.deleteCommentUseCase.repository.deleteComment(deleteAction)
                    .startWith(DeleteCommentResult.Loading)
            }
            1 -> {
                val getCommentsAction = action as GetCommentsAction
                presenter.getCommentsUseCase.repository.getComments(getCommentsAction)
                    .startWith(GetCommentsResult.Loading())
            }
            else -> {
                val translateAction = action as TranslateCommentAction
                presenter.translateCommentUseCase.repository.translateComment(translateAction)
                    .startWith(TranslateCommentResult.Loading)
            }
        }


}
