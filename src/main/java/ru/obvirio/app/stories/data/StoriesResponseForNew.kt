/*
 * Holds a Gson-mapped stories payload: an id, an optional StoryDTO list and an optional nextAnchor
 * string.
 */
package ru.obvirio.app.stories.data

import com.google.gson.annotations.SerializedName

data class StoriesResponseForNew(
    @SerializedName("id")
    val id: String,
    @SerializedName("storyList")
    val storyList: List<StoryDTO>?,
    @SerializedName("nextAnchor")
    val nextAnchor: String?
)
