/*
 * Builds the reactive pipeline for the notifications screen. Incoming events are split by type,
 * and each type is turned into a domain action by its own function object. That action is composed
 * with the matching use case, an ObservableTransformer from action to Result. The Result streams
 * of all eleven branches are merged into one stream. stateReducer then folds that stream into
 * NotificationsContract.State, starting from a default State, so every Result yields exactly one
 * new State. publish shares a single subscription to the events, so each ofType branch sees every
 * event without subscribing upstream again.
 */
package ru.obvirio.app.notifications.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.notifications.di.PerNotifications
import ru.obvirio.app.notifications.domain.SyncNotificationsUseCase
import ru.obvirio.app.notifications.domain.bubbles.GetNotificationBubblesUseCase
import ru.obvirio.app.notifications.domain.categories.GetCategoriesUseCase
import ru.obvirio.app.notifications.domain.comments.GetCommentsNotificationsUseCase
import ru.obvirio.app.notifications.domain.getpushsettings.NotificationsGetPushSettingsUseCase
import ru.obvirio.app.notifications.domain.needaction.GetNeedActionNotificationsUseCase
import ru.obvirio.app.notifications.domain.nocomments.GetNoCommentsNotificationsUseCase
import ru.obvirio.app.notifications.domain.read.ReadNotificationUseCase
import ru.obvirio.app.notifications.domain.setpushsettings.NotificationsSetPushSettingsUseCase
import ru.obvirio.app.notifications.domain.subscribeuser.SubscribeUserUseCase
import ru.obvirio.app.notifications.domain.unsubscribeuser.UnsubscribeUserUseCase

/**
 * Every use case passed in must fit compose for its branch, that is, it must accept its action
 * type and emit Result. An event type with no ofType branch below is filtered out and produces no
 * Result, so a new event needs both a branch here and a reducer case. mergeArray interleaves
 * results in the order they are emitted. It gives no ordering between branches, so a slow use
 * case's results can arrive after those of an event sent later.
 */
@PerNotifications
class NotificationsPresenter(
	resultsSubject: PublishSubject<Result>,
	private val mapper: NotificationsMapper,
	private val syncNotificationsUseCase: SyncNotificationsUseCase,
	private val getNoCommentsNotificationsUseCase: GetNoCommentsNotificationsUseCase,
	private val getCommentsNotificationsUseCase: GetCommentsNotificationsUseCase,
	private val getNeedActionNotificationsUseCase: GetNeedActionNotificationsUseCase,
	private val readNotificationUseCase: ReadNotificationUseCase,
	private val getNotificationBubblesUseCase: GetNotificationBubblesUseCase,
	private val subscribeUserUseCase: SubscribeUserUseCase,
	private val unsubscribeUserUseCase: UnsubscribeUserUseCase,
	private val getPushSettingsUseCase: NotificationsGetPushSettingsUseCase,
	private val setPushSettingsUseCase: NotificationsSetPushSettingsUseCase,
	private val getCategoriesUseCase: GetCategoriesUseCase
) : Presenter<NotificationsContract.Event, NotificationsContract.State, View<NotificationsContract.State, NotificationsContract.Event>>(resultsSubject) {

	// Each event type is mapped to its action and handed to the matching use case.
	override fun eventsToResult(): ObservableTransformer<NotificationsContract.Event, Result> =
		ObservableTransformer { events ->
			events.publish { shared ->
				Observable.mergeArray(
					shared.ofType(NotificationsContract.Event.SyncNotifications::class.java)
						.map(SyncNotificationsEventToAction(mapper)::invoke)
						.compose(syncNotificationsUseCase),
					shared.ofType(NotificationsContract.Event.GetNeedActionNotifications::class.java)
						.map(NeedActionEventToAction(mapper)::invoke)
						.compose(getNeedActionNotificationsUseCase),
					shared.ofType(NotificationsContract.Event.GetNoCommentsNotifications::class.java)
						.map(NoCommentsEventToAction(mapper)::invoke)
						.compose(getNoCommentsNotificationsUseCase),
					shared.ofType(NotificationsContract.Event.ReadNotification::class.java)
						.map(ReadNotificationEventToAction(mapper)::invoke)
						.compose(readNotificationUseCase),
					shared.ofType(NotificationsContract.Event.GetNotificationBubbles::class.java)
						.map(NotificationBubblesEventToAction(mapper)::invoke)
						.compose(getNotificationBubblesUseCase),
					shared.ofType(NotificationsContract.Event.GetCommentNotifications::class.java)
						.map(CommentsEventToAction(mapper)::invoke)
						.compose(getCommentsNotificationsUseCase),
					shared.ofType(NotificationsContract.Event.SubscribeUser::class.java)
						.map(SubscribeUserEventToAction(mapper)::invoke)
						.compose(subscribeUserUseCase),
					shared.ofType(NotificationsContract.Event.UnsubscribeUser::class.java)
						.map(UnsubscribeUserEventToAction(mapper)::invoke)
						.compose(unsubscribeUserUseCase),
					shared.ofType(NotificationsContract.Event.GetPushSettings::class.java)
						.map(GetPushSettingsEventToAction(mapper)::invoke)
						.compose(getPushSettingsUseCase),
					shared.ofType(NotificationsContract.Event.SetPushSettings::class.java)
						.map(SetPushSettingsEventToAction(mapper)::invoke)
						.compose(setPushSettingsUseCase),
					shared.ofType(NotificationsContract.Event.GetCategories::class.java)
						.map(CategoriesEventToAction(mapper)::invoke)
						.compose(getCategoriesUseCase)
				)
			}
		}

	/**
	 * scan first emits the empty State(), then one State per Result. For example, Loading followed
	 * by Success for the bubbles gives three emissions: State(), then bubblesState Loading, then
	 * bubblesState Success. A single reducer instance is created each time this transformer is
	 * applied.
	 */
	override fun stateReducer(): ObservableTransformer<Result, NotificationsContract.State> =
		ObservableTransformer { results ->
			results.scan(NotificationsContract.State(), NotificationsStateReducer(mapper)::invoke)
		}
}
