/*
 * Assembles the wishlist feature's object graph on top of a parent ApplicationComponent and
 * injects its presenter into AccountWishlistFragment. Builder.build() creates the component and
 * bridges the parent's results subject, Gson, OkHttpClient and Database through small delegating
 * providers. It then chains factories: API, repository implementation, repository binding from the
 * module, five use cases, and finally the presenter. Apart from the four bridge providers, every
 * link is wrapped in DoubleCheck. Within one component the mapper, API, repository, each use case
 * and the presenter are therefore created once, lazily, when first requested, which happens when
 * inject first asks for the presenter.
 */
package ru.obvirio.app.accountwishlist.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.accountwishlist.data.AccountWishlistRepositoryImpl_Factory;
import ru.obvirio.app.accountwishlist.domain.AddtoCartUseCase_Factory;
import ru.obvirio.app.accountwishlist.domain.getsizes.GetSizesUseCase_Factory;
import ru.obvirio.app.accountwishlist.domain.getstoriespage.GetFavoriteSlidesUseCase_Factory;
import ru.obvirio.app.accountwishlist.domain.getwishlist.GetAccountWishlistUseCase_Factory;
import ru.obvirio.app.accountwishlist.domain.removewishlist.RemoveWishlistItemUseCase_Factory;
import ru.obvirio.app.accountwishlist.presentation.AccountWishlistFragment;
import ru.obvirio.app.accountwishlist.presentation.AccountWishlistMapper_Factory;
import ru.obvirio.app.accountwishlist.presentation.AccountWishlistPresenter;
import ru.obvirio.app.accountwishlist.presentation.AccountWishlistPresenter_Factory;
import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;

@DaggerGenerated
public final class DaggerAccountWishlistComponent {

    /**
     * Holds the wired providers as raw Provider fields. build() fills them in dependency order,
     * and inject reads only presenterProvider.
     */
    public static final class AccountWishlistComponentImpl implements AccountWishlistComponent {
        public Provider resultsSubjectProvider;
        public Provider accountWishlistMapperProvider;
        // Never assigned; the builder keeps these providers in locals.
        public Provider gsonProvider;
        public Provider okHttpClientProvider;
        public Provider provideApiProvider;
        public Provider databaseProvider;
        public Provider accountWishlistRepositoryImplProvider;
        public Provider provideAccountWishlistRepositoryProvider;
        public Provider getAccountWishlistUseCaseProvider;
        public Provider removeWishlistItemUseCaseProvider;
        public Provider addtoCartUseCaseProvider;
        public Provider getSizesUseCaseProvider;
        public Provider getFavoriteSlidesUseCaseProvider;
        public Provider presenterProvider;

        @Override
        public final void inject(AccountWishlistFragment fragment) {
            // The first call builds the presenter and its whole chain. Because presenterProvider
            // is a DoubleCheck, later calls, even for another fragment instance, receive that same
            // presenter. The cast is needed because the field is a raw Provider.
            fragment.presenter = (AccountWishlistPresenter) presenterProvider.get();
        }

        /**
         * Bridges one binding from the parent ApplicationComponent. This provider and the three
         * below are not cached, so each get() calls the parent again. checkNotNullFromComponent
         * throws a NullPointerException if the parent returns null.
         */
        public static final class ResultsSubjectProvider implements Provider<PublishSubject<Result>> {
            public final ApplicationComponent applicationComponent;

            public ResultsSubjectProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public PublishSubject<Result> get() {
                PublishSubject<Result> subject = applicationComponent.resultsSubject();
                Preconditions.checkNotNullFromComponent(subject);
                return subject;
            }
        }

        /**
         * Its only consumer is the DoubleCheck-wrapped API provider built in build().
         */
        public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            public final ApplicationComponent applicationComponent;

            public OkHttpClientProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public OkHttpClient get() {
                OkHttpClient client = applicationComponent.okHttpClient();
                Preconditions.checkNotNullFromComponent(client);
                return client;
            }
        }

        /**
         * Like the client provider, it is read only through the DoubleCheck-wrapped API provider.
         */
        public static final class GsonProvider implements Provider<Gson> {
            public final ApplicationComponent applicationComponent;

            public GsonProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public Gson get() {
                Gson gson = applicationComponent.gson();
                Preconditions.checkNotNullFromComponent(gson);
                return gson;
            }
        }

        /**
         * Its only consumer is the DoubleCheck-wrapped repository implementation provider.
         */
        public static final class DatabaseProvider implements Provider<Database> {
            public final ApplicationComponent applicationComponent;

            public DatabaseProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public Database get() {
                Database database = applicationComponent.database();
                Preconditions.checkNotNullFromComponent(database);
                return database;
            }
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * If this is still null when build() runs, a fresh AccountWishlistModule is used.
         */
        public AccountWishlistModule accountWishlistModule;

        public ApplicationComponent applicationComponent;

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // checkNotNull rejects null here with a NullPointerException, so a null parent fails
            // at this call rather than later in build().
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public final AccountWishlistComponent build() {
            if (accountWishlistModule == null) {
                this.accountWishlistModule = new AccountWishlistModule();
            }

            // Throws IllegalStateException if applicationComponent(...) was never called. This
            // happens before any provider is created.
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            AccountWishlistModule module = this.accountWishlistModule;
            ApplicationComponent component = this.applicationComponent;
            AccountWishlistComponentImpl impl = new AccountWishlistComponentImpl();
            impl.resultsSubjectProvider = new AccountWishlistComponentImpl.ResultsSubjectProvider(component);
            // The mapper has no dependencies and is cached, so one mapper serves the component.
            impl.accountWishlistMapperProvider = DoubleCheck.provider(AccountWishlistMapper_Factory.create());
            AccountWishlistComponentImpl.GsonProvider gsonProvider = new AccountWishlistComponentImpl.GsonProvider(component);
            AccountWishlistComponentImpl.OkHttpClientProvider okHttpClientProvider = new AccountWishlistComponentImpl.OkHttpClientProvider(component);
            // The chained assignment stores the same DoubleCheck in both the field and the local,
            // so the repository factory and the field refer to one cached API.
            Provider apiProvider = impl.provideApiProvider = DoubleCheck.provider(new AccountWishlistModule_ProvideApiFactory(module, gsonProvider,
                    okHttpClientProvider));
            AccountWishlistComponentImpl.DatabaseProvider databaseProvider = new AccountWishlistComponentImpl.DatabaseProvider(component);
            Provider repositoryImplProvider = impl.accountWishlistRepositoryImplProvider = DoubleCheck.provider(new AccountWishlistRepositoryImpl_Factory(apiProvider, databaseProvider));
            // The use case factories below read this field, so they must stay after this
            // assignment or they would receive null.
            Provider repositoryProvider = impl.provideAccountWishlistRepositoryProvider = DoubleCheck.provider(new AccountWishlistModule_ProvideAccountWishlistRepositoryFactory(module,
                    repositoryImplProvider));
            // The local and the field hold the same object, so all five use cases share one cached
            // repository.
            impl.getAccountWishlistUseCaseProvider = DoubleCheck.provider(new GetAccountWishlistUseCase_Factory(repositoryProvider));
            impl.removeWishlistItemUseCaseProvider = DoubleCheck.provider(new RemoveWishlistItemUseCase_Factory(impl.provideAccountWishlistRepositoryProvider));
            impl.addtoCartUseCaseProvider = DoubleCheck.provider(new AddtoCartUseCase_Factory(impl.provideAccountWishlistRepositoryProvider));
            impl.getSizesUseCaseProvider = DoubleCheck.provider(new GetSizesUseCase_Factory(impl.provideAccountWishlistRepositoryProvider));
            impl.getFavoriteSlidesUseCaseProvider = DoubleCheck.provider(new GetFavoriteSlidesUseCase_Factory(impl.provideAccountWishlistRepositoryProvider));
            // The results subject arrives uncached, while the other six dependencies are cached
            // providers. The presenter itself is cached, so every inject reuses it.
            impl.presenterProvider = DoubleCheck.provider(new AccountWishlistPresenter_Factory(impl.resultsSubjectProvider, impl.accountWishlistMapperProvider,
                    impl.getAccountWishlistUseCaseProvider, impl.removeWishlistItemUseCaseProvider, impl.addtoCartUseCaseProvider,
                    impl.getSizesUseCaseProvider, impl.getFavoriteSlidesUseCaseProvider));
            return impl;
        }
    }
}
