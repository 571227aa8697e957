/*
 * Assembles the seller screen's object graph on top of a parent PublicationComponent and injects
 * the resulting presenter into PublicationSellerFragment. Builder.build() wires the providers in
 * dependency order. It starts with adapters backed by the parent for the results subject,
 * database, Gson and client, then adds the API, repository, use case and presenter. Links wrapped
 * in DoubleCheck create their object at most once per component, on the first get(). As a result,
 * every fragment injected through one component shares one presenter and its dependencies.
 */
package ru.obvirio.app.publicationseller.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.publication.data.network.PublicationApi;
import ru.obvirio.app.publication.di.PublicationComponent;
import ru.obvirio.app.publicationseller.data.PublicationSellerRepositoryImpl;
import ru.obvirio.app.publicationseller.data.PublicationSellerRepositoryImpl_Factory;
import ru.obvirio.app.publicationseller.domain.GetSellerInfoUseCase;
import ru.obvirio.app.publicationseller.domain.GetSellerInfoUseCase_Factory;
import ru.obvirio.app.publicationseller.domain.PublicationSellerRepository;
import ru.obvirio.app.publicationseller.presentation.PublicationSellerFragment;
import ru.obvirio.app.publicationseller.presentation.PublicationSellerMapper;
import ru.obvirio.app.publicationseller.presentation.PublicationSellerMapper_Factory;
import ru.obvirio.app.publicationseller.presentation.PublicationSellerPresenter;
import ru.obvirio.app.publicationseller.presentation.PublicationSellerPresenter_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "TypeParameterUnusedInFormals"
})
public final class DaggerPublicationSellerComponent {
    // Holds the optional module and the required parent component until build() reads them.
    public static final class Builder {
        public PublicationSellerModule module;

        public PublicationComponent publicationComponent;

        public PublicationSellerComponent build() {
            // A missing module is replaced by a default one, so callers need to set it only to
            // supply their own.
            if (module == null) {
                this.module = new PublicationSellerModule();
            }
            // The parent component is mandatory: this check throws an IllegalStateException when
            // it is null, before any provider is built.
            Preconditions.checkBuilderRequirement(publicationComponent, PublicationComponent.class);
            PublicationSellerModule moduleParam = this.module;
            PublicationComponent publicationComponentParam = this.publicationComponent;
            // Providers must be assigned in dependency order because each factory captures the
            // provider objects it receives at construction. A factory built before its inputs
            // would capture null fields.
            PublicationSellerComponentImpl component = new PublicationSellerComponentImpl();
            // The adapters backed by the parent are not cached, so each get() goes back to the
            // parent component.
            component.resultsSubjectProvider = new PublicationSellerComponentImpl.ResultsSubjectProvider(publicationComponentParam);
            component.mapperProvider = DoubleCheck.provider(PublicationSellerMapper_Factory.create());
            component.databaseProvider = new PublicationSellerComponentImpl.DatabaseProvider(publicationComponentParam);
            PublicationSellerComponentImpl.GsonProvider gsonProvider =
                    new PublicationSellerComponentImpl.GsonProvider(publicationComponentParam);
            PublicationSellerComponentImpl.OkHttpClientProvider okHttpClientProvider =
                    new PublicationSellerComponentImpl.OkHttpClientProvider(publicationComponentParam);
            // The module receives Gson and the client through providers, and the API it returns is
            // cached for this component.
            component.apiProvider = DoubleCheck.provider(new PublicationSellerModule_ProvideApiFactory(moduleParam,
                            gsonProvider, okHttpClientProvider));
            component.repositoryImplProvider = DoubleCheck.provider(new PublicationSellerRepositoryImpl_Factory(component.databaseProvider, component.apiProvider));
            component.repositoryProvider = DoubleCheck.provider(new PublicationSellerModule_ProvidePublicationSellerRepositoryFactory(moduleParam,
                            component.repositoryImplProvider));
            component.useCaseProvider = DoubleCheck.provider(new GetSellerInfoUseCase_Factory(component.repositoryProvider));
            // The presenter is the last link. Its first get() pulls in the subject, mapper and use
            // case, and later calls return that same presenter.
            component.presenterProvider = DoubleCheck.provider(new PublicationSellerPresenter_Factory(component.resultsSubjectProvider, component.mapperProvider, component.useCaseProvider));
            return component;
        }
    }

    // Its provider fields stay null until Builder.build() fills them in.
    public static final class PublicationSellerComponentImpl implements PublicationSellerComponent {
        public Provider<PublishSubject<Result>> resultsSubjectProvider;

        public Provider<Database> databaseProvider;

        public Provider<Gson> gsonProvider;

        public Provider<OkHttpClient> okHttpClientProvider;

        public Provider<PublicationApi> apiProvider;

        public Provider<PublicationSellerRepositoryImpl> repositoryImplProvider;

        public Provider<PublicationSellerRepository> repositoryProvider;

        public Provider<GetSellerInfoUseCase> useCaseProvider;

        public Provider<PublicationSellerMapper> mapperProvider;

        public Provider<PublicationSellerPresenter> presenterProvider;

        @Override
        public void inject(PublicationSellerFragment fragment) {
            // Assigns the component's cached presenter, so two fragments injected from one
            // component receive the same presenter.
            fragment.presenter = presenterProvider.get();
        }

        /**
         * Adapts the parent's resultsSubject() accessor to a Provider that Dagger factories can
         * consume. The database, Gson and client adapters below follow the same pattern.
         */
        public static final class ResultsSubjectProvider implements Provider<PublishSubject<Result>> {
            public final PublicationComponent publicationComponent;

            public ResultsSubjectProvider(PublicationComponent publicationComponent) {
                this.publicationComponent = publicationComponent;
            }

            @Override
            public PublishSubject<Result> get() {
                return publicationComponent.resultsSubject();
            }
        }

        public static final class DatabaseProvider implements Provider<Database> {
            public final PublicationComponent publicationComponent;

            public DatabaseProvider(PublicationComponent publicationComponent) {
                this.publicationComponent = publicationComponent;
            }

            @Override
            public Database get() {
                return publicationComponent.database();
            }
        }

        public static final class GsonProvider implements Provider<Gson> {
            public final PublicationComponent publicationComponent;

            public GsonProvider(PublicationComponent publicationComponent) {
                this.publicationComponent = publicationComponent;
            }

            @Override
            public Gson get() {
                return publicationComponent.gson();
            }
        }

        public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            public final PublicationComponent publicationComponent;

            public OkHttpClientProvider(PublicationComponent publicationComponent) {
                this.publicationComponent = publicationComponent;
            }

            @Override
            public OkHttpClient get() {
                return publicationComponent.okHttpClient();
            }
        }
    }
}
