/*
 * Supplies CardSelectMapper instances. create() returns one shared factory held in a nested class,
 * which the JVM initializes only on first access, while each get() builds a new mapper.
 */
package ru.obvirio.app.cardselect.presentation;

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
public final class CardSelectMapper_Factory implements Factory<CardSelectMapper> {
  @Override
  public CardSelectMapper get() {
    return new CardSelectMapper();
  }

  public static CardSelectMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final CardSelectMapper_Factory INSTANCE = new CardSelectMapper_Factory();
  }
}
