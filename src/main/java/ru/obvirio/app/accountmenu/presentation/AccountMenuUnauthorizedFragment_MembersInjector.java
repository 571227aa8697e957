/*
 * Meets Dagger's MembersInjector contract for AccountMenuUnauthorizedFragment, but injectMembers
 * is empty, so no fields are injected through it.
 */
package ru.obvirio.app.accountmenu.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountMenuUnauthorizedFragment_MembersInjector implements MembersInjector<AccountMenuUnauthorizedFragment> {
  @Override
  public void injectMembers(AccountMenuUnauthorizedFragment instance) {
  }
}
