/*
 * Tells the two kinds of feed content apart, streams and stories.
 */
package ru.obvirio.app.landingnew.analytics

enum class FeedContentType {
    STREAM, STORY
}
