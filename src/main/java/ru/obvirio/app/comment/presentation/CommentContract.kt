/*
 * Defines the presentation data for comments. State holds loading flags, comments, user info and
 * ban data. Event lists the requests sent in: loading, posting, translating or deleting comments,
 * and fetching the user avatar or profile.
 */
package ru.obvirio.app.comment.presentation

import android.net.Uri
import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.product.domain.Comment

interface CommentContract {
    data class State(
        val isLoading: Boolean,
        val isLoaded: Boolean,
        val isError: Boolean,
        val comments: List<Comment>?,
        val errorText: String?,
        val isUploading: Boolean,
        val userAvatar: String?,
        val userNickname: String?,
        val userId: Long,
        val banResponse: BanResponse?
    ) {
        companion object {
            /**
             * Starting state, with every flag false, every nullable field null and userId 0L.
             */
            val IDLE = State(false, false, false, null, null, false, null, null, 0L, null)
        }
    }

    sealed class Event {
        class GetComments(val commentId: Long): Event()
        class Comment(
            val commentId: Long,
            val text: String,
            val images: List<Uri>,
            val parentId: Long? = null
        ): Event()
        class TranslateComment(val commentId: Long, val parentCommentId: Long?): Event()
        class DeleteActionComment(val commentId: Long, val parentCommentId: Long?): Event()
        object GetUserAvatar: Event()
        object GetUserProfile: Event()
    }

    /**
     * Shares its name with Event.GetComments, so references need the enclosing qualifier to tell
     * them apart.
     */
    sealed class GetComments {
        class Idle: GetComments()
        class Success: GetComments()
        class Loading: GetComments()
        class Error: GetComments()
    }
}
