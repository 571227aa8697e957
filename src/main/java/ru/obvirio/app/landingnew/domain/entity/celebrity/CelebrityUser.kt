/*
 * User data whose subscription flag is a Compose MutableState, so it can change without copying
 * the user, and Compose readers of the flag recompose.
 */
package ru.obvirio.app.landingnew.domain.entity.celebrity

import androidx.compose.runtime.MutableState

data class CelebrityUser(
    val id: Long,
    val name: String,
    val nickName: String,
    val avatarPath: String?,
    val type: String,
    val isTrusted: Boolean,
    val isSubscribed: MutableState<Boolean>
)
