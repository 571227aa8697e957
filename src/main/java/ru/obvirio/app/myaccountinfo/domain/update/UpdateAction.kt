/*
 * Holds the data-layer request body sent when updating account info.
 */
package ru.obvirio.app.myaccountinfo.domain.update

import ru.obvirio.app.myaccountinfo.data.UpdateAccountRequest

class UpdateAction(
    val updateAccountRequest: UpdateAccountRequest
)
