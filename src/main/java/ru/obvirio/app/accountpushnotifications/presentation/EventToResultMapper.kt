/*
 * Builds the result streams for the notification settings screen. With type 0 it splits the whole
 * event Observable by event class and turns each event into a domain action through
 * presenter.mapper and ActionMapper. Each action stream then passes through an EventTransformer,
 * which flatMaps back into this class with another type, and the six result streams are merged.
 * Types 1 to 5 and the else branch each call one repository method reached through a use case on
 * the presenter. Each of these prepends its result type's Loading value, so the reducer sees
 * loading before the response.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableMap
import ru.obvirio.app.accountpushnotifications.domain.get.GetEmailSettingsAction
import ru.obvirio.app.accountpushnotifications.domain.get.GetEmailSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.get.GetPushSettingsAction
import ru.obvirio.app.accountpushnotifications.domain.get.GetPushSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.get.GetWhatsappSettingsAction
import ru.obvirio.app.accountpushnotifications.domain.get.GetWhatsappSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetEmailSettingsAction
import ru.obvirio.app.accountpushnotifications.domain.set.SetEmailSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetPushSettingsAction
import ru.obvirio.app.accountpushnotifications.domain.set.SetPushSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetWhatsappSettingsAction
import ru.obvirio.app.accountpushnotifications.domain.set.SetWhatsappSettingsResult
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.Event

class EventToResultMapper(
    @JvmField val presenter: AccountPushNotificationsSettingsPresenter,
    @JvmField val type: Int
) : (Any) -> Any {
    /**
     * The input depends on type: type 0 takes an Observable of events, and every other type takes
     * a single domain action. A value of the wrong class fails the cast with ClassCastException.
     */
    override fun invoke(value: Any): Any = when (type) {
        // The final flatMap uses identity, delayErrors false and maxConcurrency 6, so all six
        // result streams are subscribed at once and their results interleave. An error from any
        // one of them ends the merged stream at once.
        0 -> {
            // Cast param to observable
            val events = value as Observable<*>
            // Get push settings action
            val getPushEvents = events.ofType(Event.GetPushSettings::class.java)
            // The declared function type decides which toAction the bound reference resolves to,
            // so each stream uses the conversion for its own event class.
            val toGetPushAction: (Event.GetPushSettings) -> GetPushSettingsAction = presenter.mapper::toAction
            // The codes must agree across three classes. Here ActionMapper 3 casts to
            // GetPushSettingsAction, and EventTransformer 2 flatMaps into this class with type 3,
            // the get-push call. The other pairs, as ActionMapper/EventTransformer→type, are
            // 4/7→1, 5/5→2, 0/4→4, 1/6→6 (else) and 2/3→5.
            val getPushResults = ObservableMap(getPushEvents, ActionMapper(3, toGetPushAction))
                .compose(EventTransformer(presenter, 2))
            // Set push settings action
            val setPushEvents = events.ofType(Event.SetPushSettings::class.java)
            val toSetPushAction: (Event.SetPushSettings) -> SetPushSettingsAction = presenter.mapper::toAction
            val setPushResults = ObservableMap(setPushEvents, ActionMapper(4, toSetPushAction))
                .compose(EventTransformer(presenter, 7))
            // Set email settings action
            val setEmailEvents = events.ofType(Event.SetEmailSettings::class.java)
            val toSetEmailAction: (Event.SetEmailSettings) -> SetEmailSettingsAction = presenter.mapper::toAction
            val setEmailResults = ObservableMap(setEmailEvents, ActionMapper(5, toSetEmailAction))
                .compose(EventTransformer(presenter, 5))
            // Get email settings action
            val getEmailEvents = events.ofType(Event.GetEmailSettings::class.java)
            val toGetEmailAction: (Event.GetEmailSettings) -> GetEmailSettingsAction = presenter.mapper::toAction
            val getEmailResults = ObservableMap(getEmailEvents, ActionMapper(0, toGetEmailAction))
                .compose(EventTransformer(presenter, 4))
            // Get whatsapp settings action
            val getWhatsappEvents = events.ofType(Event.GetWhatsappSettings::class.java)
            val toGetWhatsappAction: (Event.GetWhatsappSettings) -> GetWhatsappSettingsAction = presenter.mapper::toAction
            val getWhatsappResults = ObservableMap(getWhatsappEvents, ActionMapper(1, toGetWhatsappAction))
                .compose(EventTransformer(presenter, 6))
            // Set whatsapp settings action
            val setWhatsappEvents = events.ofType(Event.SetWhatsappSettings::class.java)
            val toSetWhatsappAction: (Event.SetWhatsappSettings) -> SetWhatsappSettingsAction = presenter.mapper::toAction
            val setWhatsappResults = ObservableMap(setWhatsappEvents, ActionMapper(2, toSetWhatsappAction))
                .compose(EventTransformer(presenter, 3))
            // Merge the results of all split event streams
            Observable.fromArray(
                *arrayOf<ObservableSource<*>>(
                    getPushResults,
                    setPushResults,
                    setEmailResults,
                    getEmailResults,
                    getWhatsappResults,
                    setWhatsappResults
                )
            ).flatMap(Functions.identity(), false, 6, Flowable.bufferSize())
        }
        1 -> { // Set push settings
            val action = value as SetPushSettingsAction
            // startWith emits Loading before it subscribes to the repository stream, so Loading
            // comes first even when the request fails straight away.
            presenter.setPushSettingsUseCase.repository.setPushSettings(action)
                .startWith(SetPushSettingsResult.Loading)
        }
        2 -> { // Set email settings
            val action = value as SetEmailSettingsAction
            presenter.setEmailSettingsUseCase.repository.setEmailSettings(action)
                .startWith(SetEmailSettingsResult.Loading)
        }
        3 -> { // Get push settings
            val action = value as GetPushSettingsAction
            presenter.getPushSettingsUseCase.repository.getPushSettings(action)
                .startWith(GetPushSettingsResult.Loading)
        }
        4 -> { // Get email settings
            val action = value as GetEmailSettingsAction
            presenter.getEmailSettingsUseCase.repository.getEmailSettings(action)
                .startWith(GetEmailSettingsResult.Loading)
        }
        5 -> { // Set whatsapp settings
            val action = value as SetWhatsappSettingsAction
            presenter.setWhatsappSettingsUseCase.repository.setWhatsappSettings(action)
                .startWith(SetWhatsappSettingsResult.Loading)
        }
        else -> { // Get whatsapp settings
            // The cast only checks the action's class. The get-whatsapp repository call takes no
            // argument, so nothing inside the action is used.
            value as GetWhatsappSettingsAction
            presenter.getWhatsappSettingsUseCase.repository.getWhatsappSettings()
                .startWith(GetWhatsappSettingsResult.Loading)
        }
    }
}
