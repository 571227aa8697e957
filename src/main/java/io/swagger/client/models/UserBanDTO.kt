/*
 * Holds one ban record of a user as Gson reads it from JSON. Every field is private, nullable and
 * starts as null, so a key absent from the JSON leaves its field null. Inside the class the fields
 * are read only by equals, hashCode and toString, and all three cover the same six properties.
 */
package io.swagger.client.models

import com.google.gson.annotations.SerializedName

class UserBanDTO {

    /**
     * Тип бана:
     *
     * BARGAIN_BAN(\"Бан на покупку\")
     * COMMENT_BAN(\"Бан на публикацию коментариев\")
     * PUBLISH_BAN(\"Бан на публикацию\")
     * STORIES_BAN(\"Запрет публикации историй\")
     * STREAM_BAN(\"Бан на возможность ведения собственных стримов\")
     * USER_BAN(\"Бан на посещение\")
     * WARNING(\"Предупреждение\")
     *
     */
    enum class BanType(val value: kotlin.String) {
        /**
         * Gson matches the JSON string to a constant through its SerializedName, which here equals
         * both the Kotlin name and value.
         */
        @SerializedName("BARGAIN_BAN") BARGAIN_BAN("BARGAIN_BAN"),
        @SerializedName("COMMENT_BAN") COMMENT_BAN("COMMENT_BAN"),
        @SerializedName("PUBLISH_BAN") PUBLISH_BAN("PUBLISH_BAN"),
        @SerializedName("STORIES_BAN") STORIES_BAN("STORIES_BAN"),
        @SerializedName("STREAM_BAN") STREAM_BAN("STREAM_BAN"),
        @SerializedName("USER_BAN") USER_BAN("USER_BAN"),
        @SerializedName("WARNING") WARNING("WARNING");
    }

    /* Тип бана */
    @SerializedName("banType")
    private var banType: BanType? = null

    /* true - забанен */
    @SerializedName("banned")
    private var banned: kotlin.Boolean? = null

    /* Содержание бана */
    @SerializedName("description")
    private var description: kotlin.String? = null

    /* Идентификатор бана */
    @SerializedName("id")
    private var id: kotlin.Long? = null

    /* Время до окончания действия бана */
    @SerializedName("timeToEndBan")
    private var timeToEndBan: kotlin.Long? = null

    /* Название бана */
    @SerializedName("title")
    private var title: kotlin.String? = null

    /**
     * Compares the six properties with Kotlin's null-safe ==, so the enum compares by identity and
     * two instances that both lack a field still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is UserBanDTO) {
            return false
        }

        val userBanDTO: UserBanDTO = other as UserBanDTO
        return this.banType == userBanDTO.banType &&
                this.banned == userBanDTO.banned &&
                this.description == userBanDTO.description &&
                this.id == userBanDTO.id &&
                this.timeToEndBan == userBanDTO.timeToEndBan &&
                this.title == userBanDTO.title
    }

    /**
     * Starts from banType and folds in the rest in the order equals checks them, each step
     * multiplying by 31; a null field contributes 0, so an instance with every field null hashes
     * to 0.
     */
    override fun hashCode(): Int {
        var result = banType.hashCode()
        result = 31 * result + banned.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + timeToEndBan.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserBanDTO(banType=$banType, banned=$banned, description=$description, id=$id, timeToEndBan=$timeToEndBan, title=$title)"
    }
}
