/*
 * Asks for the additional sizes that the category categoryId offers.
 */
package ru.obvirio.app.publicationextrainfo.domain.extrasize

class GetExtraSizesAction(val categoryId: Long)
