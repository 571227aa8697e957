/*
 * Interface with no members, bound to HostRepositoryImpl in the legacy bridge module.
 */
package ru.obvirio.app.legacy.domain

interface HostRepository {
}
