/*
 * Builds ElteBexRepositoryImpl instances on demand for Dagger. Each one receives the
 * PublicationClient that the held provider returns at the moment get is called.
 */
package ru.obvirio.app.eltebex.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.publication.data.network.PublicationClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ElteBexRepositoryImpl_Factory implements Factory<ElteBexRepositoryImpl> {
  public final Provider<PublicationClient> clientProvider;

  public ElteBexRepositoryImpl_Factory(Provider<PublicationClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ElteBexRepositoryImpl get() {
    // Each call builds a new repository. Reuse comes only from wrapping this factory, as the
    // component does with DoubleCheck.
    return new ElteBexRepositoryImpl(clientProvider.get());
  }
}
