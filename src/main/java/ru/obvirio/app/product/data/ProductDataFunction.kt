/*
 * From a stream of mixed results, keeps the condition lookups, publication saves and price lookups
 * and merges them into one Observable; 26 is the only kind mapped.
 */
package ru.obvirio.app.product.data

import io.reactivex.Observable
import ru.obvirio.app.publication.domain.SavePublicationResult
import ru.obvirio.app.publicationcondition.domain.GetConditionResult
import ru.obvirio.app.publicationcondition.domain.GetPriceUserGetResult

/**
 * Kind 26: the condition step's results (its own and the saves of the publication).
 */
class ProductDataFunction(val kind: Int) : (Any?) -> Any? {

    /**
     * Any other kind throws IllegalArgumentException.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        // The input must be an Observable, or the cast throws.
        26 -> (input as Observable<*>).let {
            Observable.merge(
                it.ofType(GetConditionResult::class.java),
                it.ofType(SavePublicationResult::class.java),
                it.ofType(GetPriceUserGetResult::class.java)
            )
        }
        else -> throw IllegalArgumentException("No mapping $kind")
    }
}
