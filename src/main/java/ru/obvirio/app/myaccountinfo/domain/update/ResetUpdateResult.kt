/*
 * Stateless result sharing only the Result type, not part of UpdateResult.
 */
package ru.obvirio.app.myaccountinfo.domain.update

import ru.obvirio.app.core.domain.model.Result

object ResetUpdateResult : Result
