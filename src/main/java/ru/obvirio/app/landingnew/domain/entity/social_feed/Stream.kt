package ru.obvirio.app.landingnew.domain.entity.social_feed

/** A stream sale in the stories row. */
data class Stream(
    override val id: String,
    override val title: String,
    override val imgPath: String?
) : SocialFeedUser
