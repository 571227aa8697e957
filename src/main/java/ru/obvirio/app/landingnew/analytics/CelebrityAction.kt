/*
 * Tells a subscribe apart from an unsubscribe, the two celebrity actions.
 */
package ru.obvirio.app.landingnew.analytics

enum class CelebrityAction {
    SUBSCRIBE, UNSUBSCRIBE
}
