/*
 * Builds a MyAccountInfoPresenter from five providers captured at construction: the results
 * subject, the mapper, and the get-data, update and delete-account use cases. Each get() asks
 * every provider once and passes the results to the presenter constructor in that fixed order. A
 * new presenter is made on every call unless the caller caches this factory, as the account info
 * component does.
 */
package ru.obvirio.app.myaccountinfo.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.myaccountinfo.domain.delete.DeleteAccountUseCase;
import ru.obvirio.app.myaccountinfo.domain.getdata.GetDataUseCase;
import ru.obvirio.app.myaccountinfo.domain.update.UpdateUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyAccountInfoPresenter_Factory implements Factory<MyAccountInfoPresenter> {
  public final Provider subjectProvider;

  public final Provider mapperProvider;

  public final Provider getDataUseCaseProvider;

  public final Provider updateUseCaseProvider;

  public final Provider deleteAccountUseCaseProvider;

  public MyAccountInfoPresenter_Factory(
      Provider subjectProvider,
      Provider mapperProvider,
      Provider getDataUseCaseProvider,
      Provider updateUseCaseProvider,
      Provider deleteAccountUseCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.mapperProvider = mapperProvider;
    this.getDataUseCaseProvider = getDataUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  @Override
  public final MyAccountInfoPresenter get() {
    // These casts are unchecked, so a provider that supplies the wrong type fails here with a
    // ClassCastException. The constructor's argument order must therefore match the component's
    // wiring exactly.
    PublishSubject subject = (PublishSubject) subjectProvider.get();
    MyAccountInfoMapper mapper = (MyAccountInfoMapper) mapperProvider.get();
    GetDataUseCase getDataUseCase = (GetDataUseCase) getDataUseCaseProvider.get();
    UpdateUseCase updateUseCase = (UpdateUseCase) updateUseCaseProvider.get();
    DeleteAccountUseCase deleteAccountUseCase = (DeleteAccountUseCase) deleteAccountUseCaseProvider.get();
    return new MyAccountInfoPresenter(subject, mapper, getDataUseCase, updateUseCase, deleteAccountUseCase);
  }
}
