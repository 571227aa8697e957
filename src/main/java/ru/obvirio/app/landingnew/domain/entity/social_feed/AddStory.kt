package ru.obvirio.app.landingnew.domain.entity.social_feed

/** The signed-in user's own entry at the head of the stories row, to add a story. */
data class AddStory(val avatar: String?, val nickname: String)
