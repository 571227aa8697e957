/*
 * Carries the id of the publication whose defects are requested.
 */
package ru.obvirio.app.publicationdefects.domain

class GetDefectsAction(
    val publicationId: Long
)
