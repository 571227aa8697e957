/*
 * Open base holding a link type name; it keeps identity-based equality.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

open class Link(val linkType: String)
