/*
 * Outcomes of fetching the binding link: loading, error, or success that carries the URL.
 */
package ru.obvirio.app.cardbinding.domain.geturl

import ru.obvirio.app.core.domain.model.Result

sealed class GetUrlResult : Result {

    object Loading : GetUrlResult()

    object Error : GetUrlResult()

    class Success(
        val url: String,
    ) : GetUrlResult()
}
