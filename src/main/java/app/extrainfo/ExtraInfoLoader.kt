/*
 * Starts the category-based requests for extra publication info, with mode choosing both the API
 * call and the shape of t: a Pair in mode 1, a bare NewProductRemote in mode 0, and a Triple
 * otherwise.
 */
package app.extrainfo

import app.mapping2.MultiFunctionMapper
import functions.ResponseMapper
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.publicationextrainfo.data.PublicationExtraInfoRepositoryImpl

class ExtraInfoLoader(
    val repository: PublicationExtraInfoRepositoryImpl,
    val mode: Int
) : Function1<Any, Any> {

    override fun invoke(t: Any): Any {
        return when {
            mode == 1 -> {
                val pair = t as Pair<*, *>
                repository.api.getSizes((pair.first as NewProductRemote).categoryId!!)
            }
            mode == 0 -> {
                val product = t as NewProductRemote
                repository.api.getExtraSizes(product.categoryId!!)
            }
            else -> {
                val triple = t as Triple<*, *, *>
                // Only this branch maps the response, through MultiFunctionMapper mode 7, which
                // casts each result to List.
                repository.api.getAttrs((triple.first as NewProductRemote).categoryId!!)
                    .map(MultiFunctionMapper(ResponseMapper(13), 7))
            }
        }
    }

}
