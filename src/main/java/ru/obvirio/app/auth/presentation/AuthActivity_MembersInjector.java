/*
 * Dagger members-injector type for AuthActivity, marked with Dagger's annotations and holding no
 * injected providers.
 */
package ru.obvirio.app.auth.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  @Override
  public void injectMembers(AuthActivity instance) {
    throw null;
  }
}
