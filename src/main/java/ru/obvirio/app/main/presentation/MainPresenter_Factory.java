/*
 * Dagger factory that assembles a MainPresenter from ten providers: eight use cases, the
 * MainMapper and a PublishSubject. The constructor stores the providers once and later code only
 * reads them. Each get call pulls one value from every provider and hands them straight to the
 * MainPresenter constructor. No presenter is cached here, so two get calls yield two presenters,
 * which share dependencies only where the underlying providers are scoped.
 */
package ru.obvirio.app.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.obvirio.app.main.domain.GetCartQuantityUseCase;
import ru.obvirio.app.main.domain.GetUnreadNotificationsUseCase;
import ru.obvirio.app.main.domain.LikeProductUseCase;
import ru.obvirio.app.main.domain.SubscribeUseCase;
import ru.obvirio.app.main.domain.bubbles.GetBubblesUseCase;
import ru.obvirio.app.main.domain.categories.GetCategoriesUseCase;
import ru.obvirio.app.main.domain.settings.GetSettingsUseCase;
import ru.obvirio.app.main.domain.user.GetUserUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  public final Provider<GetUserUseCase> userUseCaseProvider;

  public final Provider<GetCategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<GetCartQuantityUseCase> cartQuantityUseCaseProvider;

  public final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public final Provider<SubscribeUseCase> subscribeUseCaseProvider;

  public final Provider<GetUnreadNotificationsUseCase> unreadNotificationsUseCaseProvider;

  public final Provider<MainMapper> mapperProvider;

  public final Provider<GetSettingsUseCase> settingsUseCaseProvider;

  // Typed as dagger.internal.Provider while the other nine fields use javax.inject.Provider; both
  // expose get, so the factory treats them alike.
  public final dagger.internal.Provider<GetBubblesUseCase> bubblesUseCaseProvider;

  // Raw PublishSubject type, so the element type is not checked at compile time; the class-wide
  // unchecked and rawtypes suppression covers this.
  public final Provider<PublishSubject> subjectProvider;

  public MainPresenter_Factory(Provider<GetUserUseCase> userUseCaseProvider,
      Provider<GetCategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetCartQuantityUseCase> cartQuantityUseCaseProvider,
      Provider<LikeProductUseCase> likeProductUseCaseProvider,
      Provider<SubscribeUseCase> subscribeUseCaseProvider,
      Provider<GetUnreadNotificationsUseCase> unreadNotificationsUseCaseProvider,
      Provider<MainMapper> mapperProvider, Provider<GetSettingsUseCase> settingsUseCaseProvider,
      dagger.internal.Provider<GetBubblesUseCase> bubblesUseCaseProvider,
      Provider<PublishSubject> subjectProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.cartQuantityUseCaseProvider = cartQuantityUseCaseProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
    this.subscribeUseCaseProvider = subscribeUseCaseProvider;
    this.unreadNotificationsUseCaseProvider = unreadNotificationsUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.bubblesUseCaseProvider = bubblesUseCaseProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public MainPresenter get() {
    // The provider order here must match MainPresenter's constructor parameters one to one.
    // Providers are queried left to right, starting with the user use case and ending with the
    // subject, so any side effects of their get calls happen in that order.
    return new MainPresenter(userUseCaseProvider.get(), categoriesUseCaseProvider.get(), cartQuantityUseCaseProvider.get(), likeProductUseCaseProvider.get(), subscribeUseCaseProvider.get(), unreadNotificationsUseCaseProvider.get(), mapperProvider.get(), settingsUseCaseProvider.get(), bubblesUseCaseProvider.get(), subjectProvider.get());
  }
}
