package ru.obvirio.app.notifications.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Unread notifications and unread comments, and the counts of the notification feed's groups; a
 * count the server leaves out stays null.
 */
data class NotificationBubblesResponse(
    @SerializedName("notificationsCount") val notificationsCount: Long?,
    @SerializedName("messagesCount") val messagesCount: Long?,
    @SerializedName("allCount") val allCount: Long? = null,
    @SerializedName("unreadCount") val unreadCount: Long? = null,
    @SerializedName("needActionCount") val needActionCount: Long? = null,
    @SerializedName("noCommentsCount") val noCommentsCount: Long? = null,
    @SerializedName("commentsCount") val commentsCount: Long? = null,
    @SerializedName("salesCount") val salesCount: Long? = null,
    @SerializedName("ordersCount") val ordersCount: Long? = null,
    @SerializedName("productsCount") val productsCount: Long? = null,
    @SerializedName("offersCount") val offersCount: Long? = null,
    @SerializedName("systemCount") val systemCount: Long? = null,
)
