/*
 * Meets Dagger's MembersInjector contract for AccountMenuFragment, but injectMembers sets no
 * fields, so the fragment receives no injection through it.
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
public final class AccountMenuFragment_MembersInjector implements MembersInjector<AccountMenuFragment> {
  @Override
  public void injectMembers(AccountMenuFragment instance) {
  }
}
