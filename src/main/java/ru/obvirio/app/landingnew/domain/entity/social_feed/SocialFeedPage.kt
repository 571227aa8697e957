package ru.obvirio.app.landingnew.domain.entity.social_feed

/** One page of the stories row; nextAnchor asks for the next one, null at the end. */
data class SocialFeedPage(val items: List<SocialFeedUser>, val nextAnchor: String?)
