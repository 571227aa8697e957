/*
 * Describes a stream participant by id, optional avatar, nickname and type. Its trust, pro and
 * subscription flags default to false.
 */
package ru.obvirio.app.streamsales.domain.entities

data class StreamUser(
        val id: Long,
        val avatar: String?,
        val nickname: String,
        val type: String,
        val isTrusted: Boolean = false,
        val isPro: Boolean = false,
        val isSubscribed: Boolean = false
)
