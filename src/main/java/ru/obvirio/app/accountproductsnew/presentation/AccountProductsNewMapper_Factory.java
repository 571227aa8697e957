/*
 * Dagger factory for AccountProductsNewMapper, which has no dependencies. A single factory object
 * is reused through create(), but get() still builds a new mapper on each call.
 */
package ru.obvirio.app.accountproductsnew.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountProductsNewMapper_Factory implements Factory<AccountProductsNewMapper> {
  @Override
  public AccountProductsNewMapper get() {
    return new AccountProductsNewMapper();
  }

  public static AccountProductsNewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes this nested class only when create() first reads INSTANCE, so the one
   * factory is built lazily and without explicit locking.
   */
  public static final class InstanceHolder {
    public static final AccountProductsNewMapper_Factory INSTANCE = new AccountProductsNewMapper_Factory();
  }
}
