/*
 * A getUrl request with no arguments, so a single shared instance is enough.
 */
package ru.obvirio.app.cardbinding.domain.geturl

object GetUrlAction
