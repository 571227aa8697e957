/*
 * Supplies the description-step repository to Dagger. Each get() pulls a PublicationClient from
 * the injected provider and passes it to a new PublicationDescriptionRepositoryImpl, so whether
 * instances are shared depends on how the caller wraps this factory.
 */
package ru.obvirio.app.publicationdescription.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.publication.data.network.PublicationClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicationDescriptionRepositoryImpl_Factory implements Factory<PublicationDescriptionRepositoryImpl> {
  public final Provider<PublicationClient> clientProvider;

  public PublicationDescriptionRepositoryImpl_Factory(Provider<PublicationClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public PublicationDescriptionRepositoryImpl get() {
    return new PublicationDescriptionRepositoryImpl(clientProvider.get());
  }
}
