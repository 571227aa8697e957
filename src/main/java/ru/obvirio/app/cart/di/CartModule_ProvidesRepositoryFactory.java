/*
 * Dagger factory that exposes CartRepositoryImpl as the CartRepository binding. It builds nothing
 * itself; whether the repository is shared depends on how the implementation's provider is scoped.
 */
package ru.obvirio.app.cart.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.obvirio.app.cart.data.CartRepositoryImpl;
import ru.obvirio.app.cart.domain.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("all")
public final class CartModule_ProvidesRepositoryFactory implements Factory<CartRepository> {
  private final CartModule module;
  /**
   * The source of every value get() returns.
   */
  private final Provider<CartRepositoryImpl> repositoryProvider;

  public CartModule_ProvidesRepositoryFactory(CartModule module,
      Provider<CartRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Binds the implementation to the CartRepository interface.
   */
  @Override
  public CartRepository get() {
    return repositoryProvider.get();
  }
}
