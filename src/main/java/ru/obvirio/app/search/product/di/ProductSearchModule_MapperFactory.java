/*
 * Dagger Factory that delegates creation of ProductSearchMapper to ProductSearchModule.mapper().
 */
package ru.obvirio.app.search.product.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.search.product.presentation.ProductSearchMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductSearchModule_MapperFactory implements Factory<ProductSearchMapper> {
    public final ProductSearchModule module;

    public ProductSearchModule_MapperFactory(ProductSearchModule module) {
        this.module = module;
    }

    @Override
    public ProductSearchMapper get() {
        // Runs the module method on every call. DaggerProductSearchComponent wraps this factory in
        // DoubleCheck, so there the method runs at most once per component.
        return module.mapper();
    }
}
