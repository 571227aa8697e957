/*
 * Loads one of four bargain lists (incoming or outgoing, active or archived) from the repository.
 * Results go out through the state flow and failures through the error flow. init first looks for
 * a bargain ban in the cart and, if it finds one, emits Ban and stops. Otherwise it stores its
 * flags and emits Empty or BargainsList. Wish-list changes report any failure and then call init
 * again with the stored flags.
 */
package ru.obvirio.app.bargain.domain

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.obvirio.app.R
import ru.obvirio.app.ban.presentation.BanFragment
import ru.obvirio.app.bargain.domain.entities.BargainError
import ru.obvirio.app.bargain.domain.entities.BargainLite
import ru.obvirio.app.base.presentation.resources.fromString
import ru.obvirio.app.base.presentation.resources.fromStringRes
import ru.obvirio.app.core.common.base.Result

class BargainsListInteractorImpl constructor(
    private val repository: BargainRepository
) : BargainsListInteractor {

    /**
     * These flags are stored by init so that wish-list calls can reload the same list. Both start
     * false, so a wish-list call made before init reloads the incoming, inactive list.
     */
    private var isActive: Boolean = false
    private var isOutgoing: Boolean = false

    override val state = MutableSharedFlow<BargainsListInteractor.State>()
    override val error = MutableSharedFlow<BargainError>()

    override suspend fun addToWishList(itemId: Long) {
        val result = repository.addToWishList(itemId)
        // A Success with null data is handled as a failure. In every case the list is reloaded
        // afterwards.
        when (result) {
            is Result.Success -> if (result.data == null) handleError(result)
            else -> handleError(result)
        }
        init(isActive, isOutgoing)
    }

    override suspend fun removeFromWishList(itemId: Long) {
        val result = repository.removeFromWishList(itemId)
        when (result) {
            is Result.Success -> if (result.data == null) handleError(result)
            else -> handleError(result)
        }
        init(isActive, isOutgoing)
    }

    override suspend fun init(isActive: Boolean, isOutgoing: Boolean) {
        // The ban check runs before the flags are stored, so a call blocked by a ban keeps the
        // previous flags.
        if (checkBans()) return
        this.isActive = isActive
        this.isOutgoing = isOutgoing
        val result = if (!isOutgoing) loadIncomingList(isActive) else loadIOutgoingList(isActive)
        // A failed load returns an empty list, so the caller gets an error and then Empty.
        if (result.isEmpty()) {
            state.emit(BargainsListInteractor.State.Empty)
        } else {
            state.emit(BargainsListInteractor.State.BargainsList(result))
        }
    }

    private suspend fun checkBans(): Boolean {
        // Any result other than Success counts as no ban, and the list still loads.
        return when (val bansResult = repository.loadBargainCart()) {
            is Result.Success -> {
                val bargainBan = bansResult.data.firstOrNull { banInfo ->
                    banInfo.banType == BanFragment.BanType.BARGAIN_BAN
                }
                if (bargainBan == null) {
                    false
                } else {
                    state.emit(BargainsListInteractor.State.Ban(bargainBan))
                    true
                }
            }
            else -> false
        }
    }

    private suspend fun loadIOutgoingList(isActive: Boolean): List<BargainLite> {
        val adminStatuses = if (isActive) {
            listOf("OFFER", "CONFIRMED", "COUNTER_OFFER")
        } else {
            listOf("CONSUMED", "DECLINED", "EXPIRED", "SOLD", "CANCELLED")
        }
        // Statuses are sent as one comma-separated string, for example
        // "OFFER,CONFIRMED,COUNTER_OFFER" when isActive is true. The other two arguments are null.
        val result = repository.searchBargainItems(adminStatuses.joinToString(separator = ","), null, null)
        val data = if (result is Result.Success) result.data else null
        if (data == null) {
            handleError(result)
        }
        return data ?: emptyList()
    }

    private suspend fun loadIncomingList(isActive: Boolean): List<BargainLite> {
        val adminStatuses = if (isActive) {
            listOf("OFFER", "CONFIRMED", "COUNTER_OFFER")
        } else {
            listOf("CONSUMED", "DECLINED", "EXPIRED", "SOLD", "CANCELLED")
        }
        // It uses the same status sets as the outgoing list but queries searchBargainSellers.
        val result = repository.searchBargainSellers(adminStatuses.joinToString(separator = ","), null, null)
        val data = if (result is Result.Success) result.data else null
        if (data == null) {
            handleError(result)
        }
        return data ?: emptyList()
    }

    /**
     * Turns a failed result into a BackendError. Error keeps the server message and error code
     * when they are present. Failure keeps only the message. NetworkError uses the network text. A
     * Success that reaches here had null data and gets the generic backend message.
     */
    private suspend fun handleError(result: Result<*>) {
        val backendMessage = R.string.backend_error.fromStringRes()
        val networkErrorHandler = R.string.network_error.fromStringRes()
        when (result) {
            is Result.Error -> {
                error.emit(BargainError.BackendError(result.data.message?.fromString()
                    ?: backendMessage, result.data.error?.code))
            }
            is Result.Failure -> {
                error.emit(BargainError.BackendError(result.error?.message?.fromString()
                    ?: backendMessage, null))
            }
            is Result.NetworkError -> {
                error.emit(BargainError.BackendError(networkErrorHandler, null))
            }
            is Result.Success -> error.emit(BargainError.BackendError(backendMessage, null))
        }
    }

}
