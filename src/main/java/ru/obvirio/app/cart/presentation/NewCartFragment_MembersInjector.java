/*
 * Injects nothing: injectMembers is empty, and the fragment's presenter, account manager and
 * analytics sender are assigned by CartComponentImpl.inject instead.
 */
package ru.obvirio.app.cart.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewCartFragment_MembersInjector implements MembersInjector<NewCartFragment> {
    @Override
    public final void injectMembers(NewCartFragment newCartFragment) {
    }

}
