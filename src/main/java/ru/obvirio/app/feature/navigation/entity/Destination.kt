/*
 * Defines a closed set of navigation destinations, with Main as its only member.
 */
package ru.obvirio.app.feature.navigation.entity

sealed interface Destination {
    data object Main : Destination

}
