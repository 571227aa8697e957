package ru.obvirio.app.publicationinformation.domain.getavailableattrs

import ru.obvirio.app.core.domain.model.Result

/**
 * The attributes a category offers for the information step.
 */
sealed class GetAvailableAttrsResult : Result
