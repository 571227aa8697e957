/*
 * The outcomes of loading cards: the loaded card list, still loading, or failed.
 */
package ru.obvirio.app.cardselect.domain.getcards

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.counterpartedit.domain.CounterpartData

sealed class GetCardsResult : Result {
    class Success(
        val list: List<CounterpartData>
    ) : GetCardsResult()

    object Loading : GetCardsResult()

    object Error : GetCardsResult()
}
