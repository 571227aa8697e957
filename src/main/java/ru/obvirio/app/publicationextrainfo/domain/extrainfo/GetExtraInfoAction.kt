/*
 * Asks for the extra information of the draft publicationId.
 */
package ru.obvirio.app.publicationextrainfo.domain.extrainfo

class GetExtraInfoAction(val publicationId: Long)
