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
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.Event.GetEmailSettings
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.Event.GetPushSettings
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.Event.GetWhatsappSettings
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.Event.SetEmailSettings
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.Event.SetPushSettings
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.Event.SetWhatsappSettings
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.State
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View

/**
 * Presenter for the notification settings screen. It routes get and set events for push, email and
 * WhatsApp to their use cases, and folds every result into one State.
 */
@PerAccountPushNotificationsSettings
class AccountPushNotificationsSettingsPresenter(
    private val getPushSettingsUseCase: GetPushSettingsUseCase,
    private val getEmailSettingsUseCase: GetEmailSettingsUseCase,
    private val setPushSettingsUseCase: SetPushSettingsUseCase,
    private val setEmailSettingsUseCase: SetEmailSettingsUseCase,
    private val getWhatsappSettingsUseCase: GetWhatsappSettingsUseCase,
    private val setWhatsappSettingsUseCase: SetWhatsappSettingsUseCase,
    private val mapper: AccountPushNotificationsSettingsMapper,
    resultsSubject: PublishSubject<Result>
) : Presenter<Event, State, View<State, Event>>(resultsSubject) {

    /**
     * Results go through SettingsResultReducer. A result type it does not match leaves the state
     * unchanged.
     */
    override fun stateReducer(): ObservableTransformer<Result, State> = EventTransformer(reducer = SettingsResultReducer(mapper))

    /**
     * Entries are keyed by the event's Class object. A new Event subtype therefore needs its own
     * putAction line here. Each entry turns the event into an action with a converter, then hands
     * that action to the matching use case.
     */
    override fun eventsToResult(): ObservableTransformer<Event, Result> =
        EventTransformer<Event, Result>().apply {
            putAction(GetPushSettings::class.java, EventToGetPushSettingsAction(mapper).withOriginal(getPushSettingsUseCase))
            putAction(GetEmailSettings::class.java, EventToGetEmailSettingsAction(mapper).withOriginal(getEmailSettingsUseCase))
            putAction(SetPushSettings::class.java, EventToSetPushSettingsAction(mapper).withOriginal(setPushSettingsUseCase))
            putAction(SetEmailSettings::class.java, EventToSetEmailSettingsAction(mapper).withOriginal(setEmailSettingsUseCase))
            putAction(GetWhatsappSettings::class.java, EventToGetWhatsappSettingsAction(mapper).withOriginal(getWhatsappSettingsUseCase))
            putAction(SetWhatsappSettings::class.java, EventToSetWhatsappSettingsAction(mapper).withOriginal(setWhatsappSettingsUseCase))
        }
}
