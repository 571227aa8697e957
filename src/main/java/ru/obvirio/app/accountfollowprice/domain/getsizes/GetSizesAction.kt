/*
 * Request for the sizes of the product with this id.
 */
package ru.obvirio.app.accountfollowprice.domain.getsizes

class GetSizesAction(val productId: Long)
