/*
 * Wires the card-binding objects. The Builder collects a module and the application component, and
 * CardBindingComponentImpl builds providers from the app's Gson, OkHttpClient and results subject
 * up to the presenter. inject then fills the fragment's presenter and api fields. Each build makes
 * a separate graph, so each fragment that builds its own component gets its own presenter and
 * repository.
 */
package ru.obvirio.app.cardbinding.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.cardbinding.data.CardApi;
import ru.obvirio.app.cardbinding.data.CardBindingRepositoryImpl;
import ru.obvirio.app.cardbinding.domain.CardBindingRepository;
import ru.obvirio.app.cardbinding.domain.geturl.GetUrlUseCase;
import ru.obvirio.app.cardbinding.presentation.CardBindingFragment;
import ru.obvirio.app.cardbinding.presentation.CardBindingPresenter;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;

@DaggerGenerated
public final class DaggerCardBindingComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public CardBindingModule cardBindingModule;

        public ApplicationComponent applicationComponent;

        public Builder cardBindingModule(CardBindingModule cardBindingModule) {
            // A null argument is rejected here with a NullPointerException instead of failing
            // later in build.
            this.cardBindingModule = Preconditions.checkNotNull(cardBindingModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public final CardBindingComponent build() {
            // The module is optional and defaults to a new instance; only the application
            // component is required.
            if (this.cardBindingModule == null) {
                this.cardBindingModule = new CardBindingModule();
            }
            // Throws IllegalStateException naming ApplicationComponent when it was never set.
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            return new CardBindingComponentImpl(this.cardBindingModule, this.applicationComponent);
        }
    }

    public static final class CardBindingComponentImpl implements CardBindingComponent {
        public final ApplicationComponent component;
        public final CardBindingModule module;
        public final Provider<CardApi> apiProvider;
        public final Provider<CardBindingRepository> repositoryProvider;
        public final Provider<GetUrlUseCase> getUrlUseCaseProvider;
        public final Provider<CardBindingPresenter> presenterProvider;

        /**
         * The Api is unscoped in the module, so the fragment and the repository each get their own.
         */
        public CardBindingComponentImpl(CardBindingModule module, ApplicationComponent component) {
            this.component = component;
            this.module = module;
            // These lambdas ask the application component again on each get, and
            // checkNotNullFromComponent throws if it returned null.
            Provider<Gson> gsonProvider = () -> Preconditions.checkNotNullFromComponent(component.gson());
            Provider<OkHttpClient> okHttpClientProvider = () -> Preconditions.checkNotNullFromComponent(component.okHttpClient());
            apiProvider = () -> CardBindingModule_ApiFactory.api(module, gsonProvider.get(), okHttpClientProvider.get());
            Provider<CardBindingRepositoryImpl> repositoryImplProvider =
                    DoubleCheck.provider(() -> new CardBindingRepositoryImpl(apiProvider.get()));
            // Not memoized, but each call passes the one memoized implementation to the module.
            repositoryProvider = () -> module.providesRepository(repositoryImplProvider.get());
            getUrlUseCaseProvider = DoubleCheck.provider(() -> new GetUrlUseCase(repositoryProvider.get()));
            // Also memoized, so repeated inject calls on one component get the same presenter,
            // built over the app-wide results subject and the single use case.
            presenterProvider = DoubleCheck.provider(() -> {
                PublishSubject<Result> subject = component.resultsSubject();
                Preconditions.checkNotNullFromComponent(subject);
                return new CardBindingPresenter(subject, getUrlUseCaseProvider.get());
            });
        }

        @Override
        public final void inject(CardBindingFragment fragment) {
            fragment.presenter = presenterProvider.get();
            // Unlike presenter, api is a new instance on each inject call.
            fragment.api = apiProvider.get();
        }
    }
}
