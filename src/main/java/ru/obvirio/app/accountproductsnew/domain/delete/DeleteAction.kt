/*
 * Holds the id of the product the repository call should delete.
 */
package ru.obvirio.app.accountproductsnew.domain.delete

data class DeleteAction(
    val productId: Long
)
