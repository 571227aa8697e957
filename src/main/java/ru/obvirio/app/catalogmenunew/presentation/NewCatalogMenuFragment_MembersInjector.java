/*
 * Meets Dagger's MembersInjector contract for NewCatalogMenuFragment with an injectMembers that
 * does nothing, so passing a fragment through it changes no state.
 */
package ru.obvirio.app.catalogmenunew.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewCatalogMenuFragment_MembersInjector implements MembersInjector<NewCatalogMenuFragment> {
  @Override
  public void injectMembers(NewCatalogMenuFragment instance) {
    // No members to inject.
  }
}
