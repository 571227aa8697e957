/*
 * Asks for the attributes that the category categoryId offers.
 */
package ru.obvirio.app.publicationextrainfo.domain.extraattrs

class GetExtraAttrsAction(val categoryId: Long)
