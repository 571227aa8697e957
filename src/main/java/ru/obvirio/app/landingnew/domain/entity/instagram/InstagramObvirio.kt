/*
 * Main page block of account details plus a list of InstagramAdditionalData entries, marked as a
 * MainPageContract item.
 */
package ru.obvirio.app.landingnew.domain.entity.instagram

import ru.obvirio.app.landingnew.domain.entity.MainPageContract

/**
 * subscribeLink is the only nullable field; follower counts are kept as text.
 */
data class InstagramObvirio(
    val description: String,
    val name: String,
    val jumpLink: String,
    val title: String,
    val followerCountInfo: String,
    val isSubscribe: Boolean,
    val subscribeLink: String?,
    val instagramAdditionalData: ArrayList<InstagramAdditionalData>,
    val blockId: String
): MainPageContract
