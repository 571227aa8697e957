/*
 * Runs the buyer side of a bargain screen. It loads settings and bargain details through the
 * repository, turns each details snapshot into a view state, and reports failures on a shared
 * error flow. Each repository result passes through extract, which emits a BackendError for
 * non-success results and yields null. The load, offer, cancel and history calls push fresh
 * details into bargainDetails. refreshBuyerBargains collects that flow and runs processDetails on
 * each value. processDetails reads settings, which refreshBuyerBargains assigns before it starts
 * collecting.
 */
package ru.obvirio.app.bargain.domain

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

import ru.obvirio.app.R
import ru.obvirio.app.ban.presentation.BanFragment
import ru.obvirio.app.bargain.data.network.dto.BargainDetailedDTO
import ru.obvirio.app.bargain.data.network.dto.BargainSettingsDTO
import ru.obvirio.app.bargain.data.network.dto.BargainStateDTO
import ru.obvirio.app.bargain.domain.entities.BargainBuyerState
import ru.obvirio.app.bargain.domain.entities.BargainDetails
import ru.obvirio.app.bargain.domain.entities.BargainError
import ru.obvirio.app.bargain.domain.entities.BargainMessage
import ru.obvirio.app.bargain.presentation.bargains_buyer.BargainBuyerViewState
import ru.obvirio.app.base.presentation.resources.fromString
import ru.obvirio.app.base.presentation.resources.fromStringRes
import ru.obvirio.app.core.common.base.Result

/**
 * Implementation of [BargainBuyerInteractor]
 */
class BargainBuyerInteractorImpl(
        private val bargainRepository: BargainRepository,
        private val prefs: PreferencesApi,
        private val analytics: BargainAnalyticsApi
) : BargainBuyerInteractor {

	/**
	 * Assigned only after settings load successfully in refreshBuyerBargains; processDetails reads
	 * it and runs only inside that method's collect, so it is set by then.
	 */
	private lateinit var settings: BargainSettingsDTO

	private val _state = MutableStateFlow<BargainBuyerViewState>(BargainBuyerViewState.Loading)
	/**
	 * The buyer state derived on the last processDetails call; processDetails uses it to choose
	 * maxAttempts.
	 */
	private var state = BargainBuyerState.NEW
	/**
	 * Starts as null until details first load. Because this is a StateFlow, emitting a value equal
	 * to the current one does not reach the collector, so it is not reprocessed.
	 */
	private val bargainDetails = MutableStateFlow<BargainDetails?>(null)
	/**
	 * With no replay or buffer, an error emitted while nobody collects is dropped, and emit
	 * suspends until the current subscribers receive it.
	 */
	override val error: MutableSharedFlow<BargainError> = MutableSharedFlow()

	// Returns the payload of a successful result; otherwise reports the error and returns null
	private suspend fun <T> extract(result: Result<T>): T? {
		// A Success whose data is null falls through to return null without emitting any error.
		when (result) {
			is Result.Success -> if (result.data != null) return result.data
			is Result.Error -> error.emit(
				BargainError.BackendError(
					result.data.humanMessage?.fromString() ?: R.string.something_went_wrong.fromStringRes(), result.data.message
				)
			)
			is Result.Failure -> error.emit(
				BargainError.BackendError(
					if (result.error?.message != null) result.error?.message!!.fromString() else R.string.something_went_wrong.fromStringRes(), null
				)
			)
			is Result.NetworkError -> error.emit(
				BargainError.BackendError(R.string.network_error.fromStringRes(), null)
			)
		}
		return null
	}

	override fun getState(): StateFlow<BargainBuyerViewState> = _state

	/**
	 * Only a successful cart load is inspected; failures here are ignored without an error. Any
	 * later State emitted by processDetails replaces the Ban state.
	 */
	private suspend fun checkBans() {
		val result = bargainRepository.loadBargainCart()
		if (result is Result.Success) {
			result.data.firstOrNull { it.banType == BanFragment.BanType.BARGAIN_BAN }.let { ban ->
				if (ban != null) _state.emit(BargainBuyerViewState.Ban(ban))
			}
		}
	}

	override suspend fun refreshBuyerBargains() {
		checkBans()
		val result = bargainRepository.loadBargainSettings()
		val data = extract(result)
		if (data != null) {
			settings = data
			// Collecting a StateFlow never completes, so this call suspends until its coroutine is
			// cancelled. filterNotNull skips the initial null.
			bargainDetails.filterNotNull().collect { processDetails(it) }
		}
	}

	override suspend fun loadBuyerBargain(id: Long) {
		val data = extract(bargainRepository.loadBargain(id))
		// EXPIRED is tracked as "timeout" and CANCELLED as "cancel"; other states send no event.
		if (data?.state == BargainStateDTO.Name.EXPIRED) {
			analytics.trackBargainCounterOffer(data.buyer.id, data.seller.id, data.product.id, "timeout")
		}
		if (data?.state == BargainStateDTO.Name.CANCELLED) {
			analytics.trackBargainCounterOffer(data.buyer.id, data.seller.id, data.product.id, "cancel")
		}
		if (data != null) {
			bargainDetails.emit(data)
		}
	}

	override fun clearBuyerState() {
		prefs.resetOnboarding()
	}

	override suspend fun selectBuyerTab(priceOffer: Int) {
		// Throws if no bargain details have loaded yet.
		val openedBargain = bargainDetails.value ?: throw IllegalStateException()
		// Returns silently when the server does not allow the buyer to offer.
		if (!openedBargain.userCan.contains(BargainDetailedDTO.UserCan.OFFER)) return
		val existingId = bargainDetails.value?.id
		// An id of 0 means no bargain exists yet, as getState also assumes. For example, with id 0
		// an offer is created from the product and size ids, while with id 42 the bargain is
		// updated with code "OFFER".
		val result = if (existingId != null && existingId != 0L) {
			bargainRepository.fetchBargainByCode(
				bargainId = existingId,
				code = "OFFER",
				price = priceOffer
			)
		} else {
			bargainRepository.createBargainOffer(openedBargain.product.id, openedBargain.product.size.id, priceOffer)
		}
		val bargain = extract(result)
		if (bargain != null) {
			analytics.trackBargainCreated(
				buyerId = bargain.buyer.id,
				sellerId = bargain.seller.id,
				productId = bargain.product.id,
				from = "buyer"
			)
		}
		if (bargain != null) {
			bargainDetails.emit(bargain)
		}
	}

	private suspend fun processDetails(bargain: BargainDetails) {
		state = getState(bargain)
		// The disclaimer is shown only when notifications are disabled.
		val disclaimer = if (prefs.isNotificationsEnabled()) null else BargainMessage.BargainDisclaimer(
			settings.buyerBeforeBargainMessage.title, settings.buyerBeforeBargainMessage.message
		)
		// A NEW bargain uses the configured maximum attempts; any other state uses the bargain's
		// own attempts count.
		val maxAttempts: Int = if (state == BargainBuyerState.NEW) settings.constants.maxAttemptsCount else bargain.attempts
		val bargainTimeLeft = bargain.timeLeft
		val message: BargainMessage?
		val bargainState = settings
		val sellerHasTimeToAnswer = bargainState.buyerSellerHasTimeToAnswerMessage
		// The server message is used only when no time is left. A positive or zero timeLeft with
		// no allowed actions means the seller is still answering; with some actions allowed, the
		// buyer is the one being waited on.
		message = if (bargainTimeLeft == null && bargain.message != null) {
			bargain.message
		} else if (bargainTimeLeft != null && bargain.userCan.isEmpty()) {
			BargainMessage.HasTimeToAnswer(sellerHasTimeToAnswer.message, bargainTimeLeft)
		} else {
			if (bargainTimeLeft != null && bargain.userCan.isNotEmpty()) {
				BargainMessage.WaitingForAnswerTime(bargainState.buyerWaitingForAnswerTimeMessage.message, bargainTimeLeft)
			} else {
				null
			}
		}
		val content = BargainBuyerViewState.State(
			disclaimer, bargain.seller, bargain.product, bargain.records, state,
			message, maxAttempts, false
		)
		_state.emit(content)
	}

	/**
	 * The checks are ordered and the first match wins; a null timeLeft counts as 0. For example,
	 * state OFFER, userCan [ACCEPT] and timeLeft 30 skip CAN_OFFER and WAITING and return
	 * CONFIRMED. A non-buyer, or a combination that matches nothing, emits a generic error and
	 * returns WAITING.
	 */
	private suspend fun getState(bargain: BargainDetails): BargainBuyerState {
		if (bargain.isBuyer) {
			if (bargain.id == 0L && bargain.userCan.contains(BargainDetailedDTO.UserCan.OFFER)) {
				return BargainBuyerState.NEW
			}
			if (bargain.state == BargainStateDTO.Name.OFFER && bargain.userCan.contains(BargainDetailedDTO.UserCan.OFFER)) {
				return BargainBuyerState.CAN_OFFER
			}
			if (bargain.timeLeft ?: 0 > 0 && bargain.userCan.isEmpty() && bargain.state == BargainStateDTO.Name.OFFER) {
				return BargainBuyerState.WAITING
			}
			if (bargain.timeLeft ?: 0 > 0 && bargain.userCan.contains(BargainDetailedDTO.UserCan.ACCEPT) && !bargain.userCan.contains(
					BargainDetailedDTO.UserCan.OFFER
				)
			) {
				return BargainBuyerState.CONFIRMED
			}
			if (bargain.state == BargainStateDTO.Name.SOLD) {
				return BargainBuyerState.SOLD
			}
			if (bargain.state == BargainStateDTO.Name.EXPIRED && bargain.userCan.contains(BargainDetailedDTO.UserCan.OFFER)) {
				return BargainBuyerState.EXPIRED_CANOFFER
			}
			if (bargain.state == BargainStateDTO.Name.EXPIRED) {
				return BargainBuyerState.EXPIRED
			}
			if (bargain.state == BargainStateDTO.Name.CANCELLED && bargain.userCan.contains(BargainDetailedDTO.UserCan.OFFER)) {
				return BargainBuyerState.CANCELLED_CANOFFER
			}
			if (bargain.state == BargainStateDTO.Name.CANCELLED) {
				return BargainBuyerState.CANCELLED
			}
			if (bargain.state == BargainStateDTO.Name.CONSUMED) {
				return BargainBuyerState.CONSUMED
			}
			if (bargain.state == BargainStateDTO.Name.DECLINED && bargain.userCan.contains(BargainDetailedDTO.UserCan.OFFER)) {
				return BargainBuyerState.DECLINED_CANOFFER
			}
			if (bargain.state == BargainStateDTO.Name.DECLINED) {
				return BargainBuyerState.DECLINED
			}
			if (bargain.timeLeft ?: 0 > 0 && bargain.userCan.contains(BargainDetailedDTO.UserCan.ACCEPT)
					&& bargain.userCan.contains(BargainDetailedDTO.UserCan.OFFER)
					&& bargain.state == BargainStateDTO.Name.COUNTER_OFFER
			) {
				return BargainBuyerState.COUNTER_OFFERED
			}
		}
		error.emit(BargainError.BackendError(R.string.something_went_wrong.fromStringRes(), null))
		return BargainBuyerState.WAITING
	}

	override suspend fun cancelBuyerBargain(bargainId: Long, offerId: Long) {
		// The result is handled like loadBuyerBargain: the same analytics events are sent, and the
		// new details are pushed.
		val result = bargainRepository.updateBargainOffer(bargainId, offerId)
		val data = extract(result)
		if (data?.state == BargainStateDTO.Name.EXPIRED) {
			analytics.trackBargainCounterOffer(data.buyer.id, data.seller.id, data.product.id, "timeout")
		}
		if (data?.state == BargainStateDTO.Name.CANCELLED) {
			analytics.trackBargainCounterOffer(data.buyer.id, data.seller.id, data.product.id, "cancel")
		}
		if (data != null) {
			bargainDetails.emit(data)
		}
	}

	override suspend fun loadBuyerHistory() {
		// Does nothing until details have loaded at least once.
		val id = bargainDetails.value?.id ?: return
		val data = extract(bargainRepository.loadBargain(id))
		if (data != null) {
			bargainDetails.emit(data)
		}
	}

	override suspend fun buyBargain(variantId: Long, price: Long): Result<*> {
		// The price event is sent only when details are loaded.
		bargainDetails.value?.let {
			analytics.trackBargainPrice(it.buyer.id, variantId)
		}
		val data = extract(bargainRepository.addToCart(variantId, price))
		// On failure, extract has already emitted the error, so the returned Failure carries no
		// details.
		return if (data != null) Result.Success(data)
		else Result.Failure(null, null)
	}

}
