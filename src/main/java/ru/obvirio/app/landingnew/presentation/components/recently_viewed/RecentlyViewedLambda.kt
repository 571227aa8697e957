/*
 * Runs one callback whose branch is chosen by kind, and each branch casts the four captured values
 * to different types, so the constructor arguments must match the chosen kind. Branch 0 feeds
 * recently viewed items into a lazy list, where RecentlyKeyLambda and RecentlyContentLambda share
 * one items list. The other branches write a pending catalog task into MainActivity, switch the
 * sale confirm screen between its found and not-found states, or send an analytics event.
 */
package ru.obvirio.app.landingnew.presentation.components.recently_viewed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import com.amplitude.api.Amplitude

import kotlin.jvm.internal.Ref

import ru.obvirio.app.cityselector.data.CityResponse
import ru.obvirio.app.core.data.requests.FilterRequest
import ru.obvirio.app.core.data.responses.AvailableFilterResponse
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.containsCategory
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentSaleConfirmBinding
import ru.obvirio.app.landingnew.domain.entity.recently_view.RecentlyView
import ru.obvirio.app.main.data.models.ParseLinkResponse
import ru.obvirio.app.main.domain.ScheduledIntentTask
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmFragment

/**
 * Shared callback whose behaviour is selected by [kind]:
 * 0 fills the recently viewed row, 1 schedules a catalog task from a category response,
 * 2 applies the city list to the sale confirm screen, otherwise logs a story like.
 */
class RecentlyViewedLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val kind: Int
) :
    Function1<Any?, Any?> {


    /**
     * The casts of input and the captured values depend on kind, so a value of the wrong type throws
     * ClassCastException. Every branch returns Unit.
     */
    override fun invoke(input: Any?): Any? {

        when (kind) {

            0 -> {
                val scope = input as LazyListScope
                val view = captured1 as RecentlyView
                val items = view.items
                val size = items.size
                // The key is passed as null below, so lazy items are identified by index; this
                // lambda fills the content type slot and reads the same items list.
                val contentType = RecentlyKeyLambda(items)
                val modifier = captured4 as Modifier
                val onClick = captured2 as Function1<*, *>
                val showAll = captured3 as Function1<*, *>
                // This is built over the same items list as the key lambda, so indices from 0 to
                // size-1 match in both.
                val itemContent =
                    RecentlyContentLambda(
                        items,
                        view,
                        onClick,
                        showAll,
                        modifier
                    )

                scope.items(size, null, contentType, composableLambdaInstance(-1091073711, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
            }

            1 -> {

                val categoryResponse = input as ResponseWrapper<*>

                var category: Category? = null
                // Null data or a category without children leaves this null, so the loop and the
                // let below are skipped and no pending task is set.
                val newShowAll =
                    (categoryResponse.data as AvailableFilterResponse.CategoryResponseInWrapper?)
                        ?.category?.children?.map { it.toCategory() }

                // The last category whose tree contains the requested category wins
                newShowAll?.forEach { c ->

                    if (c.containsCategory((captured1 as FilterRequest).categoriesIds!!.first())) {
                        // The request filter needs at least one category id: a null list fails on
                        // !! and an empty one fails on first(), but only once there is a child to
                        // test.
                        category = c
                    }
                }

                category?.let {
                    // The link title takes priority over the category name, e.g. a null title with
                    // a category named Shoes gives Shoes.
                    val title = (captured2 as ParseLinkResponse).title
                        ?: it.name
                    val categories = listOf(
                        ProductResponseV2.CategoryResponse(it.id, title)
                    )
                    // Reading element through Ref.ObjectRef takes the filter held when the
                    // callback runs, not the one held when it was built.
                    val filter = ParseLinkResponse.CatalogFilterResponse.toFilterRequest(
                        ((captured4 as Ref.ObjectRef<*>).element as ParseLinkResponse.CatalogFilterResponse)
                    )

                    (captured3 as MainActivity).pendingTask =
                        ScheduledIntentTask.CatalogTask(categories, filter)
                }
            }

            2 -> {

                val cityListResponse = input as ResponseWrapper<*>

                // Null or empty data skips the loop and ends in the not-found state.
                val cities = cityListResponse.data as List<CityResponse>?

                val binding = captured1 as FragmentSaleConfirmBinding

                val fragment = captured2 as SaleConfirmFragment

                if (!cities.isNullOrEmpty()) {
                    for (response in cities) {
                        // Cities are matched by the text of their id, and a null id matches only a
                        // null captured3.
                        if (response.id?.toString() == captured3 as String?) {
                            val city = response.region
                            // The region matches when it is equal, or when both values are null or
                            // blank, e.g. an empty region with a null selection counts as found.
                            val selectedCity = captured4 as String?

                            if (city == selectedCity ||
                                city.isNullOrBlank() && selectedCity.isNullOrBlank()
                            ) {
                                binding.deliveryText.setText(2132018338)
                                binding.deliveryText.show()
                                fragment.cityNotFound = false
                                binding.loadingBar.hide()
                                binding.scrollView.show()
                                binding.confirmButton.show()
                                // The early return stops the not-found block below from
                                // overwriting the found state.
                                return Unit
                            }
                        }
                    }
                }

                // This runs when no city matched; both outcomes show the same views and differ
                // only in the text and cityNotFound.
                binding.deliveryText.setText(2132018839)
                binding.deliveryText.show()
                fragment.cityNotFound = true
                binding.loadingBar.hide()
                binding.scrollView.show()
                binding.confirmButton.show()
            }

            else -> {

                // LinkedHashMap keeps the parameters in insertion order.
                val params = LinkedHashMap<String, Any?>()
                // Any other value, including null, is reported as "obvirio".
                if (captured1 == "USER") {
                    params["type"] = "user"
                } else {
                    params["type"] = "obvirio"
                }

                params["id_publisher"] = captured2
                params["id_slide"] = captured3
                // Null entries are dropped and the rest are joined with the default comma
                // separator, e.g. [4, null, 7] gives "4, 7"; a null list stores null.
                params["id_products"] = (captured4 as java.util.ArrayList<*>?)?.filter { it != null }?.joinToString()
                com.android.volley.LongStringBuildHelper.logEvent(params, Amplitude.getInstance(null), "stories_like")

            }

        }

        return Unit
    }

}
