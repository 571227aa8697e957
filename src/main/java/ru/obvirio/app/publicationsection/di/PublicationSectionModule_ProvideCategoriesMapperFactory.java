/*
 * Dagger factory for MainCategoryEntityMapper whose get constructs a new mapper directly, without
 * calling the stored module. The component wraps this factory in DoubleCheck, so each component
 * ends up with one mapper.
 */
package ru.obvirio.app.publicationsection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.main.data.MainCategoryEntityMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PublicationSectionModule_ProvideCategoriesMapperFactory implements Factory<MainCategoryEntityMapper> {
  public final PublicationSectionModule module;

  public PublicationSectionModule_ProvideCategoriesMapperFactory(PublicationSectionModule module) {
    this.module = module;
  }

  @Override
  public MainCategoryEntityMapper get() {
    return new MainCategoryEntityMapper();
  }
}
