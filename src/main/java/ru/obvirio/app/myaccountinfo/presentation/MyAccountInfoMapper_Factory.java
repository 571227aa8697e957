/*
 * Supplies MyAccountInfoMapper instances, building a new mapper on every get(). create() always
 * returns one shared factory, which lives in a nested holder class and so is created when create()
 * is first called.
 */
package ru.obvirio.app.myaccountinfo.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyAccountInfoMapper_Factory implements Factory<MyAccountInfoMapper> {
  public static MyAccountInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final MyAccountInfoMapper get() {
    return new MyAccountInfoMapper();
  }

  public static final class InstanceHolder {
    public static final MyAccountInfoMapper_Factory INSTANCE = new MyAccountInfoMapper_Factory();
  }
}
