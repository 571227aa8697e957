/*
 * Page of products with counts; items may hold elements of any type.
 */
package io.swagger.client.models

data class PageOfProduct(

        /* Элементы страницы */
        val items: List<*>,
        val itemsCount: Int,

        val totalAmount: Int,

        /* Количество страниц */
        val totalPages: Int
)
