/*
 * Maps API responses for PublicProfileRepositoryImpl as a function object whose mode, fixed at
 * construction, selects the behavior. Mode 0 logs a subscription event and returns Unit, mode 1
 * builds a Brand list, and any other mode builds catalog items. The mappers read the repository's
 * database and numberFormat.
 */
package ru.obvirio.app.publicprofile.data

import com.amplitude.api.Amplitude
import org.json.JSONObject
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter
import ru.obvirio.app.filter.presentation.brands.data.NewBrandResponse

class ResponseMapper(val repository: PublicProfileRepositoryImpl, val mode: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                // Reports the subscription to analytics
                val user = repository.database.userDao().getUser()
                val buyerId = user?.userId
                // The input is ignored, and buyer_id is the stored user's id, which is null when
                // no user is stored.
                Amplitude.getInstance(null).logEvent("user_activity", JSONObject(mapOf("type" to "subscribe_user", "buyer_id" to buyerId)))
                return Unit
            }
            1 -> {
                // Null data yields an empty list rather than null, so the caller's cast to
                // List<Brand> holds.
                return (input as ResponseWrapper<List<NewBrandResponse>>).data?.map {
                    Brand(
                        it.id,
                        it.name,
                        it.productsCount,
                        it.products?.map { CatalogRecyclerAdapter.CatalogItem.fromResponse(it, repository.numberFormat) },
                        it.isLiked
                    )
                } ?: emptyList<Brand>()
            }
            else -> {
                return (input as ResponseWrapper<List<ProductResponseV2>>).data?.map {
                    CatalogRecyclerAdapter.CatalogItem.fromResponse(
                        it,
                        repository.numberFormat
                    )
                } ?: emptyList<CatalogRecyclerAdapter.CatalogItem>()
            }
        }
    }
}
