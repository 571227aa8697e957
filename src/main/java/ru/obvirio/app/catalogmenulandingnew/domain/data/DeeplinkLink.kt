/*
 * Wraps a deep-link string under the DEEPLINK link name; two instances are equal exactly when
 * their strings are equal, and the hash is that string's hash.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

import ru.obvirio.app.catalogmenulandingnew.data.network.data.LinkType

class DeeplinkLink(val deepLink: String) : Link(LinkType.DEEPLINK.linkName) {

    override fun toString(): String {
        return "DeeplinkLink(deepLink=$deepLink)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeeplinkLink) return false

        if (deepLink != other.deepLink) return false

        return true
    }

    override fun hashCode(): Int {
        return deepLink.hashCode()
    }


}
