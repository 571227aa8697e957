package ru.obvirio.app.catalogmenunew.presentation

import androidx.compose.runtime.internal.StabilityInferred

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject

import ru.obvirio.app.catalogmenunew.domain.getsex.GetSexUseCase
import ru.obvirio.app.catalogmenunew.domain.loadbrands.LoadBrandsUseCase
import ru.obvirio.app.catalogmenunew.domain.loadcategory.LoadCategoryUseCase
import ru.obvirio.app.catalogmenunew.domain.loadlikedbrands.GetLikedBrandsUseCase
import ru.obvirio.app.catalogmenunew.domain.loadtopbrands.LoadTopBrandsUseCase
import ru.obvirio.app.catalogmenunew.domain.subscribebrand.SubscribeBrandUseCase
import ru.obvirio.app.catalogmenunew.domain.unsubscribebrand.UnsubscribeBrandUseCase
import ru.obvirio.app.catalogmenunew.presentation.NewCatalogContract.Event
import ru.obvirio.app.catalogmenunew.presentation.NewCatalogContract.State
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View

/**
 * Turns view events into use case calls and folds their results into one screen State.
 */
@StabilityInferred(parameters = 0)
class CatalogMenuPresenter(
	val mapper: CatalogMapper,
	// use case для загрузки категории
	val loadCategoryUseCase: LoadCategoryUseCase,
	// use case для загрузки брендов
	val loadBrandsUseCase: LoadBrandsUseCase,
	// use case для загрузки популярных брендов
	val loadTopBrandsUseCase: LoadTopBrandsUseCase,
	// use case для подписки на бренд
	val subscribeBrandUseCase: SubscribeBrandUseCase,
	// use case для отписки от бренда
	val unsubscribeBrandUseCase: UnsubscribeBrandUseCase,
	// use case для получения пола аккаунта
	val getSexUseCase: GetSexUseCase,
	// use case для получения подписок пользователей
	val getLikedBrandsUseCase: GetLikedBrandsUseCase,
	resultsSubject: PublishSubject<Result>
) : Presenter<Event, State, View<State, Event>>(resultsSubject) {

	/**
	 * Each event type gets its own pipeline: the mapper turns it into an action, then its use case
	 * runs it. The pipelines are merged, so results of different event types can come back in any
	 * order.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun eventsToResult(): ObservableTransformer<Event, Result> =
		StateTransformer(this, 7) as ObservableTransformer<Event, Result>

	/**
	 * Each Result is folded onto the previous State, starting from a default State(). The mapper
	 * decides which fields each result changes.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun stateReducer(): ObservableTransformer<Result, State> =
		StateTransformer(this, 0) as ObservableTransformer<Result, State>
}
