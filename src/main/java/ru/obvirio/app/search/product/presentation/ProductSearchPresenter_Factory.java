/*
 * Dagger Factory for ProductSearchPresenter that gathers its five dependencies, each through its
 * own provider: a mapper, the search, save-search and sex use cases, and a results subject.
 * DaggerProductSearchComponent supplies memoized providers for the first four and also wraps this
 * factory itself in DoubleCheck.
 */
package ru.obvirio.app.search.product.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.search.product.domain.save.SaveSearchUseCase;
import ru.obvirio.app.search.product.domain.search.SearchUseCase;
import ru.obvirio.app.search.product.domain.sex.GetSexUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductSearchPresenter_Factory implements Factory<ProductSearchPresenter> {
    public final Provider<ProductSearchMapper> mapperProvider;
    public final Provider<SearchUseCase> searchUseCaseProvider;
    public final Provider<SaveSearchUseCase> saveSearchUseCaseProvider;
    public final Provider<GetSexUseCase> getSexUseCaseProvider;
    /**
     * Typed as a javax.inject Provider, which still accepts the component's
     * ResultsSubjectProvider.
     */
    public final javax.inject.Provider<PublishSubject<Result>> subjectProvider;

    public ProductSearchPresenter_Factory(Provider<ProductSearchMapper> mapperProvider,
                                          Provider<SearchUseCase> searchUseCaseProvider,
                                          Provider<SaveSearchUseCase> saveSearchUseCaseProvider,
                                          Provider<GetSexUseCase> getSexUseCaseProvider,
                                          javax.inject.Provider<PublishSubject<Result>> subjectProvider) {
        this.mapperProvider = mapperProvider;
        this.searchUseCaseProvider = searchUseCaseProvider;
        this.saveSearchUseCaseProvider = saveSearchUseCaseProvider;
        this.getSexUseCaseProvider = getSexUseCaseProvider;
        this.subjectProvider = subjectProvider;
    }

    @Override
    public ProductSearchPresenter get() {
        // Each call resolves every provider in constructor-argument order and builds a new
        // presenter. Having a single presenter per component comes only from the DoubleCheck
        // wrapper around this factory.
        return new ProductSearchPresenter(mapperProvider.get(), searchUseCaseProvider.get(), saveSearchUseCaseProvider.get(),
            getSexUseCaseProvider.get(), subjectProvider.get());
    }
}
