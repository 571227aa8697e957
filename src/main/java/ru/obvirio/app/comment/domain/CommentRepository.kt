/*
 * Contract for the comment screen's data: loading, translating, posting and deleting comments, and
 * reading the user's data. Each method takes an action and returns an Observable of that action's
 * results.
 */
package ru.obvirio.app.comment.domain

import io.reactivex.Observable
import ru.obvirio.app.comment.domain.comment.CommentAction
import ru.obvirio.app.comment.domain.comment.CommentResult
import ru.obvirio.app.comment.domain.delete.DeleteCommentAction
import ru.obvirio.app.comment.domain.delete.DeleteCommentResult
import ru.obvirio.app.comment.domain.getcomments.GetCommentsAction
import ru.obvirio.app.comment.domain.getcomments.GetCommentsResult
import ru.obvirio.app.comment.domain.getuserdata.GetUserDataAction
import ru.obvirio.app.comment.domain.getuserdata.GetUserDataResult
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentAction
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentResult

interface CommentRepository {

    fun getComments(action: GetCommentsAction): Observable<GetCommentsResult>

    fun translateComment(action: TranslateCommentAction): Observable<TranslateCommentResult>

    /**
     * The action may carry picked images. Its results include a ban error as well as the general
     * error.
     */
    fun sendComment(action: CommentAction): Observable<CommentResult>

    fun deleteComment(action: DeleteCommentAction): Observable<DeleteCommentResult>

    fun getUserData(action: GetUserDataAction): Observable<GetUserDataResult>
}
