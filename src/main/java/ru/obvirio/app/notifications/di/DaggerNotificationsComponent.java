/*
 * Assembles the notifications feature's object graph: a Builder takes a NotificationsModule and
 * the parent ApplicationComponent, then wires providers so context, api, parser, repository,
 * mapper, the eleven use cases and the presenter come from memoizing DoubleCheck wrappers, while
 * database, Gson, OkHttpClient and the results subject are fetched from the parent on each call.
 * Nothing is instantiated during build; the first inject call asks the cached presenter provider
 * for an instance. build must run before inject, and each component built keeps its own cached
 * instances.
 */
package ru.obvirio.app.notifications.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.notifications.data.NotificationsRepositoryImpl_Factory;
import ru.obvirio.app.notifications.domain.SyncNotificationsUseCase_Factory;
import ru.obvirio.app.notifications.domain.bubbles.GetNotificationBubblesUseCase_Factory;
import ru.obvirio.app.notifications.domain.categories.GetCategoriesUseCase_Factory;
import ru.obvirio.app.notifications.domain.comments.GetCommentsNotificationsUseCase_Factory;
import ru.obvirio.app.notifications.domain.getpushsettings.NotificationsGetPushSettingsUseCase_Factory;
import ru.obvirio.app.notifications.domain.needaction.GetNeedActionNotificationsUseCase_Factory;
import ru.obvirio.app.notifications.domain.nocomments.GetNoCommentsNotificationsUseCase_Factory;
import ru.obvirio.app.notifications.domain.read.ReadNotificationUseCase_Factory;
import ru.obvirio.app.notifications.domain.setpushsettings.NotificationsSetPushSettingsUseCase_Factory;
import ru.obvirio.app.notifications.domain.subscribeuser.SubscribeUserUseCase_Factory;
import ru.obvirio.app.notifications.domain.unsubscribeuser.UnsubscribeUserUseCase_Factory;
import ru.obvirio.app.notifications.presentation.NotificationsFragment;
import ru.obvirio.app.notifications.presentation.NotificationsMapper_Factory;
import ru.obvirio.app.notifications.presentation.NotificationsPresenter;
import ru.obvirio.app.notifications.presentation.NotificationsPresenter_Factory;

@DaggerGenerated
public final class DaggerNotificationsComponent {
    /**
     * Each call returns an independent builder, so separate components never share cached
     * providers.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public NotificationsModule notificationsModule;
        public ApplicationComponent applicationComponent;

        public Builder notificationsModule(NotificationsModule notificationsModule) {
            // Rejects null immediately with a NullPointerException, so a missing module is caught
            // at the setter rather than later in build.
            this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Both the module and the application component must have been set, otherwise
         * checkBuilderRequirement throws an IllegalStateException naming the missing class.
         * Providers are assigned in dependency order because each factory constructor captures the
         * provider references it is given; building a consumer before its dependency would capture
         * a null field.
         */
        public final NotificationsComponent build() {
            Preconditions.checkBuilderRequirement(this.notificationsModule, NotificationsModule.class);
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            NotificationsModule notificationsModule = this.notificationsModule;
            ApplicationComponent applicationComponent = this.applicationComponent;
            NotificationsComponentImpl impl = new NotificationsComponentImpl();
            // Not wrapped in DoubleCheck, so each get asks the parent component for its subject
            // again.
            impl.resultsSubjectProvider = new NotificationsComponentImpl.ResultsSubjectProvider(applicationComponent);
            // DoubleCheck.provider memoises the first instance with thread-safe locking, so every
            // consumer in this component gets the same mapper.
            impl.mapperProvider = DoubleCheck.provider(NotificationsMapper_Factory.create());
            // Caching the context here means the module's null check runs once, on first use, not
            // during build.
            impl.contextProvider = DoubleCheck.provider(new NotificationsModule_ProvideContextFactory(notificationsModule));
            // Left uncached like the Gson and OkHttpClient providers below, so the parent's own
            // binding decides whether the same instance comes back.
            impl.databaseProvider = new NotificationsComponentImpl.DatabaseProvider(applicationComponent);
            // Kept as locals and handed straight to the api factory; the like-named fields on the
            // component are not assigned by build.
            Provider gsonProvider = new NotificationsComponentImpl.GsonProvider(applicationComponent);
            Provider okHttpClientProvider = new NotificationsComponentImpl.OkHttpClientProvider(applicationComponent);
            // The api is built once, on first demand, from the parent's Gson and OkHttpClient.
            impl.apiProvider = DoubleCheck.provider(new NotificationsModule_ProvideApiFactory(notificationsModule, gsonProvider, okHttpClientProvider));
            impl.parserProvider = DoubleCheck.provider(new NotificationsModule_ProvideParserFactory(notificationsModule));
            // Uses the context, database, api and parser providers assigned just above, which is
            // why those lines must come first.
            impl.repositoryImplProvider = DoubleCheck.provider(new NotificationsRepositoryImpl_Factory(impl.contextProvider, impl.databaseProvider, impl.apiProvider, impl.parserProvider));
            // Passes the cached implementation provider to the module's repository binding, and
            // this result is cached too, so all use cases below share one repository object.
            impl.notificationsRepositoryProvider = DoubleCheck.provider(new NotificationsModule_ProvideNotificationsRepositoryFactory(notificationsModule, impl.repositoryImplProvider));
            // All eleven use case providers take the same notificationsRepositoryProvider, so each
            // resolves to the one shared repository when first asked.
            impl.syncNotificationsUseCaseProvider = DoubleCheck.provider(new SyncNotificationsUseCase_Factory(impl.notificationsRepositoryProvider));
            impl.noCommentsNotificationsUseCaseProvider = DoubleCheck.provider(new GetNoCommentsNotificationsUseCase_Factory(impl.notificationsRepositoryProvider));
            impl.commentsNotificationsUseCaseProvider = DoubleCheck.provider(new GetCommentsNotificationsUseCase_Factory(impl.notificationsRepositoryProvider));
            impl.needActionNotificationsUseCaseProvider = DoubleCheck.provider(new GetNeedActionNotificationsUseCase_Factory(impl.notificationsRepositoryProvider));
            impl.readNotificationUseCaseProvider = DoubleCheck.provider(new ReadNotificationUseCase_Factory(impl.notificationsRepositoryProvider));
            impl.notificationBubblesUseCaseProvider = DoubleCheck.provider(new GetNotificationBubblesUseCase_Factory(impl.notificationsRepositoryProvider));
            impl.subscribeUserUseCaseProvider = DoubleCheck.provider(new SubscribeUserUseCase_Factory(impl.notificationsRepositoryProvider));
            impl.unsubscribeUserUseCaseProvider = DoubleCheck.provider(new UnsubscribeUserUseCase_Factory(impl.notificationsRepositoryProvider));
            impl.getPushSettingsUseCaseProvider = DoubleCheck.provider(new NotificationsGetPushSettingsUseCase_Factory(impl.notificationsRepositoryProvider));
            impl.setPushSettingsUseCaseProvider = DoubleCheck.provider(new NotificationsSetPushSettingsUseCase_Factory(impl.notificationsRepositoryProvider));
            impl.categoriesUseCaseProvider = DoubleCheck.provider(new GetCategoriesUseCase_Factory(impl.notificationsRepositoryProvider));
            // The presenter factory takes thirteen providers in this fixed order: subject, mapper,
            // then the eleven use cases; it is cached, so a component yields a single presenter.
            impl.presenterProvider = DoubleCheck.provider(new NotificationsPresenter_Factory(impl.resultsSubjectProvider, impl.mapperProvider, impl.syncNotificationsUseCaseProvider, impl.noCommentsNotificationsUseCaseProvider, impl.commentsNotificationsUseCaseProvider, impl.needActionNotificationsUseCaseProvider, impl.readNotificationUseCaseProvider, impl.notificationBubblesUseCaseProvider, impl.subscribeUserUseCaseProvider, impl.unsubscribeUserUseCaseProvider, impl.getPushSettingsUseCaseProvider, impl.setPushSettingsUseCaseProvider, impl.categoriesUseCaseProvider));
            // The component is returned fully wired but still lazy: no dependency exists until
            // inject triggers presenterProvider.get.
            return impl;
        }
    }

    /**
     * Holds every provider as a raw, mutable field that build fills in before returning; fields
     * must not be reassigned after inject has been used, or later consumers would see a different
     * graph.
     */
    public static final class NotificationsComponentImpl implements NotificationsComponent {
        public Provider resultsSubjectProvider;
        public Provider mapperProvider;
        public Provider contextProvider;
        public Provider databaseProvider;
        public Provider gsonProvider;
        public Provider okHttpClientProvider;
        public Provider apiProvider;
        public Provider parserProvider;
        public Provider repositoryImplProvider;
        public Provider notificationsRepositoryProvider;
        public Provider syncNotificationsUseCaseProvider;
        public Provider noCommentsNotificationsUseCaseProvider;
        public Provider commentsNotificationsUseCaseProvider;
        public Provider needActionNotificationsUseCaseProvider;
        public Provider readNotificationUseCaseProvider;
        public Provider notificationBubblesUseCaseProvider;
        public Provider subscribeUserUseCaseProvider;
        public Provider unsubscribeUserUseCaseProvider;
        public Provider getPushSettingsUseCaseProvider;
        public Provider setPushSettingsUseCaseProvider;
        public Provider categoriesUseCaseProvider;
        public Provider presenterProvider;

        /**
         * Sets the fragment's presenter field directly; since the provider caches, injecting
         * several fragments through one component gives them the same presenter.
         */
        @Override
        public final void inject(NotificationsFragment notificationsFragment) {
            // The cast is needed because the field holds a raw Provider; the first call here
            // creates the presenter and whatever it pulls through its providers.
            notificationsFragment.presenter = (NotificationsPresenter) this.presenterProvider.get();
        }

        /**
         * Bridges the parent component's resultsSubject method into a Provider; the reference to
         * the parent is held, not the subject.
         */
        public static final class ResultsSubjectProvider implements Provider<PublishSubject<Result>> {
            public final ApplicationComponent applicationComponent;

            public ResultsSubjectProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public final PublishSubject<Result> get() {
                PublishSubject subject = this.applicationComponent.resultsSubject();
                // Throws a NullPointerException if the parent returns null, so a missing subject
                // fails at the point of first use inside this component.
                Preconditions.checkNotNullFromComponent(subject);
                return subject;
            }
        }

        /**
         * Fetches the Database from the parent on every get and checks it for null in the same way
         * as the subject provider.
         */
        public static final class DatabaseProvider implements Provider<Database> {
            public final ApplicationComponent applicationComponent;

            public DatabaseProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public final Database get() {
                Database database = this.applicationComponent.database();
                Preconditions.checkNotNullFromComponent(database);
                return database;
            }
        }

        /**
         * Reads Gson from the parent on each get; only the cached api provider calls it here, so
         * in practice it is asked once per component.
         */
        public static final class GsonProvider implements Provider<Gson> {
            public final ApplicationComponent applicationComponent;

            public GsonProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public final Gson get() {
                Gson gson = this.applicationComponent.gson();
                Preconditions.checkNotNullFromComponent(gson);
                return gson;
            }
        }

        /**
         * Reads the OkHttpClient from the parent on each get; as with Gson, the cached api
         * provider means one request per component.
         */
        public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            public final ApplicationComponent applicationComponent;

            public OkHttpClientProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public final OkHttpClient get() {
                OkHttpClient client = this.applicationComponent.okHttpClient();
                Preconditions.checkNotNullFromComponent(client);
                return client;
            }
        }
    }
}
