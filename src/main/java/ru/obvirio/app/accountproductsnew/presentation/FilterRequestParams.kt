package ru.obvirio.app.accountproductsnew.presentation

import ru.obvirio.app.filter.domain.Filter
import ru.obvirio.app.filter.presentation.FilterViewModel

/**
 * The query of the my-products list: the applied filter's keys once a filter is applied, the page
 * and, when given, the product states of the tab.
 */
fun FilterViewModel.buildRequestParams(page: Int, productType: String? = null): LinkedHashMap<String, String> {
    val params = if (appliedSelection != Filter.Selection()) appliedRequestParams(page) else LinkedHashMap()
    params["page"] = page.toString()
    productType?.let { params["productState"] = it }
    return params
}
