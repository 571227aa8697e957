/*
 * Builds the notification settings presenter on the base Presenter. The results subject goes to
 * the base class, and the base class's two hooks, the state reducer and the event-to-result step,
 * are each answered by an EventTransformer made from this presenter and a mode number, 0 or 1. The
 * six use cases and the mapper are public vals, so code handed this presenter can reach them;
 * there is one get and one set use case each for push, email and WhatsApp. Nothing in this class
 * body reads them itself.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.accountpushnotifications.di.PerAccountPushNotificationsSettings
import ru.obvirio.app.accountpushnotifications.domain.get.GetEmailSettingsUseCase
import ru.obvirio.app.accountpushnotifications.domain.get.GetPushSettingsUseCase
import ru.obvirio.app.accountpushnotifications.domain.get.GetWhatsappSettingsUseCase
import ru.obvirio.app.accountpushnotifications.domain.set.SetEmailSettingsUseCase
import ru.obvirio.app.accountpushnotifications.domain.set.SetPushSettingsUseCase
import ru.obvirio.app.accountpushnotifications.domain.set.SetWhatsappSettingsUseCase
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.Event
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.State
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View

/**
 * Both hooks use unchecked casts. Generic types are erased at runtime, so wrong element types
 * would only fail later, when an item is used.
 */
@PerAccountPushNotificationsSettings
class AccountPushNotificationsSettingsPresenter(
    val getPushSettingsUseCase: GetPushSettingsUseCase,
    val getEmailSettingsUseCase: GetEmailSettingsUseCase,
    val setPushSettingsUseCase: SetPushSettingsUseCase,
    val setEmailSettingsUseCase: SetEmailSettingsUseCase,
    val getWhatsappSettingsUseCase: GetWhatsappSettingsUseCase,
    val setWhatsappSettingsUseCase: SetWhatsappSettingsUseCase,
    val mapper: AccountPushNotificationsSettingsMapper,
    resultsSubject: PublishSubject<Result>
) : Presenter<Event, State, View<State, Event>>(resultsSubject) {

    /**
     * Results go through the mapper's reducer, from both settings parts idle. A result type it does
     * not match leaves the state unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun stateReducer() = EventTransformer(this, 0) as ObservableTransformer<Result, State>

    /**
     * Each event type becomes its action and goes to the request of its channel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult() = EventTransformer(this, 1) as ObservableTransformer<Event, Result>
}
