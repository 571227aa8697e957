/*
 * Supplies AccountWishlistMapper instances, which need no dependencies; create hands back one
 * shared factory, while get builds a new mapper on every call.
 */
package ru.obvirio.app.accountwishlist.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AccountWishlistMapper_Factory implements Factory<AccountWishlistMapper> {
  @Override
  public AccountWishlistMapper get() {
    return new AccountWishlistMapper();
  }

  public static AccountWishlistMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * INSTANCE is not created until create first touches this holder class, and JVM class
   * initialization makes that creation happen only once.
   */
  public static final class InstanceHolder {
    public static final AccountWishlistMapper_Factory INSTANCE = new AccountWishlistMapper_Factory();
  }
}
