/*
 * Declares an empty interface whose companion object lets extension members be declared on
 * StaticPageTypes.Companion.
 */
package ru.obvirio.app.staticpages

interface StaticPageTypes {
    companion object
}
