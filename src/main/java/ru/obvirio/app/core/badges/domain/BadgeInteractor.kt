/*
 * Empty interface for badge logic that declares no members.
 */
package ru.obvirio.app.core.badges.domain

interface BadgeInteractor {
}
