/*
 * Supplies AccountMenuMapper instances to Dagger. The mapper takes no dependencies, and each get()
 * builds a new one.
 */
package ru.obvirio.app.accountmenu.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountMenuMapper_Factory implements Factory<AccountMenuMapper> {
  @Override
  public AccountMenuMapper get() {
    return new AccountMenuMapper();
  }

  // Returns one shared factory, which lives in a nested holder class so it is created once, when
  // InstanceHolder is first used.
  public static AccountMenuMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final AccountMenuMapper_Factory INSTANCE = new AccountMenuMapper_Factory();
  }
}
