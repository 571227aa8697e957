/*
 * Dagger Factory bound to SearchPresenter; it holds no providers, so its get method draws on no
 * dependencies at all.
 */
package ru.obvirio.app.search.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
    @Override
    public SearchPresenter get() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
