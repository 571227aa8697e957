/*
 * Wraps an injected HostRepository and declares no members; Koin builds a new one per injection.
 */
package ru.obvirio.app.legacy.domain

class BaseUrlInteractor(private val hostRepository: HostRepository) {
}
