/*
 * Dagger Factory that builds a SearchMapper with its no-argument constructor; it holds no state
 * and needs no dependencies.
 */
package ru.obvirio.app.search.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchMapper_Factory implements Factory<SearchMapper> {
    @Override
    public SearchMapper get() {
        // Nothing here caches the result, so every call returns a new mapper.
        return new SearchMapper();
    }

    public static final class InstanceHolder {
    }
}
