/*
 * Empty repository interface for badges that declares no members.
 */
package ru.obvirio.app.core.badges.domain

interface BadgesRepository {
}
