package common

import ru.obvirio.app.publication.domain.SavePublicationResult
import ru.obvirio.app.publication.presentation.PublicationContract

/**
 * State reducers sharing one class; kind 8 is the publication host's: it keeps the id of the
 * draft whose step was last saved.
 */
class DependencyFactory(private val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, result: Any?): Any? = reduce(state, result)

    fun reduce(state: Any?, result: Any?): Any? = when (kind) {
        8 -> (state as PublicationContract.State).let {
            if (result is SavePublicationResult.Uploaded) it.copy(productId = result.id) else it
        }
        else -> throw IllegalArgumentException("No reducer $kind")
    }
}
