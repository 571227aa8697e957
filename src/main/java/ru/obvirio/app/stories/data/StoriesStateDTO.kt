/*
 * Gson-mapped state of a stories section: counts, a story list and a separate infoStory, all
 * nullable except id.
 */
package ru.obvirio.app.stories.data

import com.google.gson.annotations.SerializedName

data class StoriesStateDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("pageCount")
    val pageCount: Int?,
    @SerializedName("storiesCount")
    val storiesCount: Int?,
    @SerializedName("storyList")
    val storyList: List<StoryDTO>?,
    @SerializedName("infoStory")
    val infoStory: StoryDTO?,
    val isEnabled: Boolean = false
) {
    /**
     * Lists every constructor field, so a logged instance prints the whole story list inline.
     */
    override fun toString(): String {
        return "StoriesStateDTO(id=$id, pageCount=$pageCount, storiesCount=$storiesCount, storyList=$storyList, infoStory=$infoStory, isEnabled=$isEnabled)"
    }
}
