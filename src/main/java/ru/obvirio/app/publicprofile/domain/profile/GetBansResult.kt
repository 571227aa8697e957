/*
 * Outcomes of fetching bans: loading, unauthorized, error, or success holding the ban responses.
 */
package ru.obvirio.app.publicprofile.domain.profile

import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.core.domain.model.Result

abstract class GetBansResult protected constructor() : Result {
    /**
     * Internal constructors mean these states can only be created inside this module. Each new
     * instance is distinct, so match them with is, not ==.
     */
    class Loading internal constructor() : GetBansResult()

    class Unauthorized internal constructor() : GetBansResult()

    class Error internal constructor() : GetBansResult()

    class Success(bans: List<BanResponse>) : GetBansResult() {
        val bans: List<BanResponse> = bans
    }
}
