/*
 * Lets Dagger build NotificationsPresenter from providers of its use cases, its mapper and its
 * results subject. The constructor only stores the providers, so nothing is resolved until get
 * runs. get then asks every provider for a value and casts each one to its parameter type. Because
 * the providers are raw, a binding of the wrong type is not caught when the factory is built; it
 * surfaces as a ClassCastException inside get.
 */
package ru.obvirio.app.notifications.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.notifications.domain.SyncNotificationsUseCase;
import ru.obvirio.app.notifications.domain.bubbles.GetNotificationBubblesUseCase;
import ru.obvirio.app.notifications.domain.categories.GetCategoriesUseCase;
import ru.obvirio.app.notifications.domain.comments.GetCommentsNotificationsUseCase;
import ru.obvirio.app.notifications.domain.getpushsettings.NotificationsGetPushSettingsUseCase;
import ru.obvirio.app.notifications.domain.needaction.GetNeedActionNotificationsUseCase;
import ru.obvirio.app.notifications.domain.nocomments.GetNoCommentsNotificationsUseCase;
import ru.obvirio.app.notifications.domain.read.ReadNotificationUseCase;
import ru.obvirio.app.notifications.domain.setpushsettings.NotificationsSetPushSettingsUseCase;
import ru.obvirio.app.notifications.domain.subscribeuser.SubscribeUserUseCase;
import ru.obvirio.app.notifications.domain.unsubscribeuser.UnsubscribeUserUseCase;

/**
 * Builds the presenter from its thirteen providers, in the order of its constructor.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  // These are held raw and cast only in get. Whether each get yields a fresh object or a shared
  // one depends on the provider passed in, not on this factory.
  public final Provider resultsSubjectProvider;
  public final Provider mapperProvider;
  public final Provider syncProvider;
  public final Provider noCommentsProvider;
  public final Provider commentsProvider;
  public final Provider needActionProvider;
  public final Provider readProvider;
  public final Provider bubblesProvider;
  public final Provider subscribeProvider;
  public final Provider unsubscribeProvider;
  public final Provider getPushSettingsProvider;
  public final Provider setPushSettingsProvider;
  public final Provider categoriesProvider;

  // Parameter order matches the fields and the presenter's constructor. Swapping two of them would
  // make get cast a value to the wrong type and throw.
  public NotificationsPresenter_Factory(Provider resultsSubjectProvider, Provider mapperProvider,
      Provider syncProvider, Provider noCommentsProvider, Provider commentsProvider,
      Provider needActionProvider, Provider readProvider, Provider bubblesProvider,
      Provider subscribeProvider, Provider unsubscribeProvider, Provider getPushSettingsProvider,
      Provider setPushSettingsProvider, Provider categoriesProvider) {
    this.resultsSubjectProvider = resultsSubjectProvider;
    this.mapperProvider = mapperProvider;
    this.syncProvider = syncProvider;
    this.noCommentsProvider = noCommentsProvider;
    this.commentsProvider = commentsProvider;
    this.needActionProvider = needActionProvider;
    this.readProvider = readProvider;
    this.bubblesProvider = bubblesProvider;
    this.subscribeProvider = subscribeProvider;
    this.unsubscribeProvider = unsubscribeProvider;
    this.getPushSettingsProvider = getPushSettingsProvider;
    this.setPushSettingsProvider = setPushSettingsProvider;
    this.categoriesProvider = categoriesProvider;
  }

  // Each call resolves every provider again, so calling get twice builds two presenters. Any
  // caching has to come from the providers themselves or from the component that owns this
  // factory.
  @Override
  public NotificationsPresenter get() {
    // Casts follow the constructor's parameter types one for one. The PublishSubject is cast raw,
    // so its element type is not checked here.
    return new NotificationsPresenter(
        (PublishSubject) resultsSubjectProvider.get(),
        (NotificationsMapper) mapperProvider.get(),
        (SyncNotificationsUseCase) syncProvider.get(),
        (GetNoCommentsNotificationsUseCase) noCommentsProvider.get(),
        (GetCommentsNotificationsUseCase) commentsProvider.get(),
        (GetNeedActionNotificationsUseCase) needActionProvider.get(),
        (ReadNotificationUseCase) readProvider.get(),
        (GetNotificationBubblesUseCase) bubblesProvider.get(),
        (SubscribeUserUseCase) subscribeProvider.get(),
        (UnsubscribeUserUseCase) unsubscribeProvider.get(),
        (NotificationsGetPushSettingsUseCase) getPushSettingsProvider.get(),
        (NotificationsSetPushSettingsUseCase) setPushSettingsProvider.get(),
        (GetCategoriesUseCase) categoriesProvider.get());
  }
}
