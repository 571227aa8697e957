package ru.obvirio.app.passwordchange.domain

import ru.obvirio.app.core.domain.model.Result

/** Brings the screen back to its idle state after a result was shown. */
object ResetStateResult : Result
