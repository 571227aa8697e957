package ru.obvirio.app.landingnew.domain.entity.social_feed

import androidx.compose.runtime.MutableState

/** A story; link is what opens it, isViewed turns true once the user has seen it. */
data class Story(
    override val id: String,
    override val title: String,
    override val imgPath: String?,
    val link: String,
    val isViewed: MutableState<Boolean>
) : SocialFeedUser
