/*
 * Converts each TranslateComment event into a TranslateCommentAction through CommentMapper, ready
 * for the presenter to compose with translateCommentUseCase.
 */
package ru.obvirio.app.comment.presentation

import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentAction

internal class CommentPresenterTranslateEventMapper(
    private val receiver: CommentMapper,
) : Function1<CommentContract.Event.TranslateComment, TranslateCommentAction> {
    public override fun invoke(event: CommentContract.Event.TranslateComment): TranslateCommentAction =
        receiver.mapToTranslateComment(event)
}
