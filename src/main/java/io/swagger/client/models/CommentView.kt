package io.swagger.client.models

import com.google.gson.annotations.SerializedName

/**
 * Единица комментария
 *
 * @param avatar Аватар пользователя
 * @param id Идентификатор
 * @param images Прикрепленные изображения
 * @param isAnswer Признак ответа
 * @param publishTime Время создания сообщения
 * @param publishZonedDateTime Время создания сообщения
 * @param text Текст сообщения
 * @param user Имя пользователя
 * @param userId Идентификатор пользователя
 */
data class CommentView(
    @SerializedName("avatar")
    private val avatar: String? = null,
    @SerializedName("id")
    private val id: Long? = null,
    @SerializedName("images")
    private val images: List<String>? = null,
    @SerializedName("isAnswer")
    private val isAnswer: Boolean? = null,
    @SerializedName("publishTime")
    private val publishTime: String? = null,
    @SerializedName("publishZonedDateTime")
    private val publishZonedDateTime: Long? = null,
    @SerializedName("text")
    private val text: String? = null,
    @SerializedName("user")
    private val user: String? = null,
    @SerializedName("userId")
    private val userId: Long? = null
)
