/*
 * Makes a MySaleDetailPresenter from four providers: the sale detail mapper, the sale detail use
 * case, the documents use case and a PublishSubject. Each get call resolves all four anew and
 * constructs a new presenter, so any sharing of the mapper, use cases or subject between
 * presenters comes from how those providers cache.
 */
package ru.obvirio.app.mysaledetail.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.mysaledetail.domain.getsale.GetDocumentsUseCase;
import ru.obvirio.app.mysaledetail.domain.getsale.GetSaleDetailUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MySaleDetailPresenter_Factory implements Factory<MySaleDetailPresenter> {
    /**
     * Typed as the javax.inject Provider with a raw PublishSubject, unlike the Dagger providers
     * beside it, so it accepts any subject binding without a checked element type.
     */
    public final javax.inject.Provider<PublishSubject> subjectProvider;
    public final Provider<GetDocumentsUseCase> documentsUseCaseProvider;
    public final Provider<SaleDetailMapper> mapperProvider;
    public final Provider<GetSaleDetailUseCase> saleDetailUseCaseProvider;

    /**
     * Parameter order differs from the field order above; callers must pass mapper, sale detail
     * use case, documents use case, then subject.
     */
    public MySaleDetailPresenter_Factory(Provider<SaleDetailMapper> mapperProvider, Provider<GetSaleDetailUseCase> saleDetailUseCaseProvider, Provider<GetDocumentsUseCase> documentsUseCaseProvider, javax.inject.Provider<PublishSubject> subjectProvider) {
        this.mapperProvider = mapperProvider;
        this.saleDetailUseCaseProvider = saleDetailUseCaseProvider;
        this.documentsUseCaseProvider = documentsUseCaseProvider;
        this.subjectProvider = subjectProvider;
    }

    @Override
    public final MySaleDetailPresenter get() {
        // Arguments follow the presenter constructor's order (mapper, sale detail, documents,
        // subject); swapping the two use case providers would still compile only if their types
        // matched, which they do not.
        return new MySaleDetailPresenter(this.mapperProvider.get(), this.saleDetailUseCaseProvider.get(), this.documentsUseCaseProvider.get(), this.subjectProvider.get());
    }
}
