/*
 * Input for subscribing: the target userId with nickname, avatar, product count and pro flag;
 * nickname and avatar may be null.
 */
package ru.obvirio.app.publicprofile.domain.subscribe

data class SubscribeAction(
    val userId: Long,
    val nickname: String?,
    val avatar: String?,
    val products: Int,
    val isPro: Boolean
)
