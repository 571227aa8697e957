/*
 * Story kinds, each carrying its wire string in value, which equals the constant name.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

enum class ContentTypeStory(@SerializedName("value") val value: String) {
    STORY("STORY"),
    STREAM_SALE("STREAM_SALE");

}
