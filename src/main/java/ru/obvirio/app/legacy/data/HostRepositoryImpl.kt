/*
 * Empty HostRepository implementation, registered as a single in the legacy bridge module.
 */
package ru.obvirio.app.legacy.data

import ru.obvirio.app.legacy.domain.HostRepository

internal class HostRepositoryImpl() : HostRepository {
}
