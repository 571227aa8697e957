/*
 * Each element is parsed twice: first to read its content type, then in full as the matching item
 * DTO. The result is an entity in the same order as the response, and the response's anchor is
 * passed through unchanged.
 */
package ru.obvirio.app.landingnew.domain.mappers

import androidx.compose.runtime.mutableStateOf
import com.google.gson.Gson
import com.google.gson.JsonArray
import ru.obvirio.app.landingnew.data.network.data.ContentTypeStory
import ru.obvirio.app.landingnew.data.network.data.SocialFeedContentType
import ru.obvirio.app.landingnew.data.network.data.SocialFeetResponse
import ru.obvirio.app.landingnew.data.network.data.StoryItem
import ru.obvirio.app.landingnew.data.network.data.StreamItem
import ru.obvirio.app.landingnew.domain.entity.social_feed.SocialFeedPage
import ru.obvirio.app.landingnew.domain.entity.social_feed.Story
import ru.obvirio.app.landingnew.domain.entity.social_feed.Stream

/**
 * Reads a page of the stories row: stories and stream sales, by their contentType; a story opens
 * by the link "story/{id}".
 */
class SocialFeedMapper {

    /**
     * Its own Gson instance, separate from the graph's one.
     */
    private val gson = Gson()

    fun jsonToBean(response: SocialFeetResponse?): SocialFeedPage {
        // A null response or a null content list gives an empty page whose next anchor is also
        // null.
        val items = (response?.contentList ?: JsonArray()).mapNotNull { element ->
            when (gson.fromJson(element, SocialFeedContentType::class.java).type) {
                ContentTypeStory.STORY -> gson.fromJson(element, StoryItem::class.java).let {
                    // seen becomes the story's mutable viewed flag, which can later turn true
                    // without rebuilding the page.
                    Story(it.id, it.title, it.imgPath, "story/${it.id}", mutableStateOf(it.seen))
                }
                ContentTypeStory.STREAM_SALE -> gson.fromJson(element, StreamItem::class.java).let {
                    Stream(it.id, it.title, it.imgPath)
                }
                // Elements whose type is missing or not a known value read as null and are
                // dropped.
                null -> null
            }
        }
        return SocialFeedPage(items, response?.nextAnchor)
    }
}
