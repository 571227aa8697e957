/*
 * Dagger factory for a mapper with no dependencies. create returns a single shared factory, which
 * the JVM builds on first access to InstanceHolder. get makes a new AddBirthdayAndAvatarMapper
 * every time.
 */
package ru.obvirio.app.addbirthdayandavatar.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddBirthdayAndAvatarMapper_Factory implements Factory<AddBirthdayAndAvatarMapper> {
  public static AddBirthdayAndAvatarMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public AddBirthdayAndAvatarMapper get() {
    return new AddBirthdayAndAvatarMapper();
  }

  public static final class InstanceHolder {
    public static final AddBirthdayAndAvatarMapper_Factory INSTANCE = new AddBirthdayAndAvatarMapper_Factory();
  }
}
