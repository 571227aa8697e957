/*
 * The domain form of seller contact details, and unlike the request body, every field is non-null.
 */
package ru.obvirio.app.sale.saleawaitinglist.domain

data class SellerRequisite(

    val phone: String,

    val firstName: String,

    val lastName: String,

    val index: String,

    val city: String,

    val address: String
)
