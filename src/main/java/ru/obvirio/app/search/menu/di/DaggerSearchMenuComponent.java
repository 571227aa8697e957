/*
 * Builds the dependency graph of the search menu and injects its presenter into
 * SearchMenuFragment. Both the module and the application component must be given, since build
 * checks each. initialize sets up the providers in dependency order: API, repository, use case,
 * presenter. The repository implementation, use case and presenter are each held once through
 * DoubleCheck. The API and repository go through the module's own factories.
 */
package ru.obvirio.app.search.menu.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.search.menu.data.SearchMenuApi;
import ru.obvirio.app.search.menu.data.SearchMenuRepositoryImpl;
import ru.obvirio.app.search.menu.domain.SearchMenuRepository;
import ru.obvirio.app.search.menu.domain.initial.LoadInitDataUseCase;
import ru.obvirio.app.search.menu.presentation.SearchMenuFragment;
import ru.obvirio.app.search.menu.presentation.SearchMenuMapper;
import ru.obvirio.app.search.menu.presentation.SearchMenuPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSearchMenuComponent {
  private DaggerSearchMenuComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SearchMenuModule searchMenuModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder searchMenuModule(SearchMenuModule searchMenuModule) {
      this.searchMenuModule = Preconditions.checkNotNull(searchMenuModule);
      return this;
    }

    public Builder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SearchMenuComponent build() {
      // No default module is made here, so build throws unless searchMenuModule was called,
      // because the module supplies the repository's context.
      Preconditions.checkBuilderRequirement(searchMenuModule, SearchMenuModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new SearchMenuComponentImpl(searchMenuModule, applicationComponent);
    }
  }

  private static final class SearchMenuComponentImpl implements SearchMenuComponent {
    private Provider<SearchMenuApi> apiProvider;

    private Provider<SearchMenuRepository> repoProvider;

    private Provider<LoadInitDataUseCase> loadInitDataUseCaseProvider;

    private Provider<SearchMenuPresenter> presenterProvider;

    private SearchMenuComponentImpl(SearchMenuModule module, ApplicationComponent component) {
      initialize(module, component);
    }

    private void initialize(final SearchMenuModule module, final ApplicationComponent component) {
      // Not wrapped in DoubleCheck, so each get goes through the module factory again. The
      // repository below asks for the API only once.
      this.apiProvider = new SearchMenuModule_ApiFactory(module,
          () -> Preconditions.checkNotNullFromComponent(component.gson()),
          () -> Preconditions.checkNotNullFromComponent(component.okHttpClient()));
      // The repository needs the module's context as well as the API.
      Provider<SearchMenuRepositoryImpl> repositoryImplProvider =
          DoubleCheck.provider(() -> new SearchMenuRepositoryImpl(apiProvider.get(), module.getContext()));
      // The cached implementation is passed to the module's repo factory, which yields the
      // SearchMenuRepository the use case takes.
      this.repoProvider = new SearchMenuModule_RepoFactory(module, repositoryImplProvider);
      this.loadInitDataUseCaseProvider = DoubleCheck.provider(() -> new LoadInitDataUseCase(repoProvider.get()));
      // The results subject is read from the application component on the first get only, since
      // DoubleCheck then keeps the presenter.
      this.presenterProvider = DoubleCheck.provider(() -> {
        PublishSubject<Result> resultsSubject = Preconditions.checkNotNullFromComponent(component.resultsSubject());
        // SearchMenuMapper is a Kotlin object, so every presenter shares its single INSTANCE.
        return new SearchMenuPresenter(resultsSubject, SearchMenuMapper.INSTANCE, loadInitDataUseCaseProvider.get());
      });
    }

    @Override
    public void inject(SearchMenuFragment fragment) {
      // Every inject on the same component hands out the same presenter.
      fragment.presenter = presenterProvider.get();
    }
  }
}
