/*
 * Supplies NotificationsMapper instances to Dagger: create always hands back one shared factory,
 * and each get call builds a new mapper, since the factory takes no arguments and keeps no state.
 */
package ru.obvirio.app.notifications.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationsMapper_Factory implements Factory<NotificationsMapper> {
  public static NotificationsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public NotificationsMapper get() {
    return new NotificationsMapper();
  }

  public static final class InstanceHolder {
    public static final NotificationsMapper_Factory INSTANCE = new NotificationsMapper_Factory();
  }
}
