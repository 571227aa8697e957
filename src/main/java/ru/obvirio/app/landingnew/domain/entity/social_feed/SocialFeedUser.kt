package ru.obvirio.app.landingnew.domain.entity.social_feed

/** An entry of the stories row: a story or a stream sale. */
sealed interface SocialFeedUser {
    val id: String
    val title: String
    val imgPath: String?
}
