/*
 * Dagger factory that builds a new PublicationSectionRepositoryImpl on every get from a database,
 * a category mapper, a publication client and an account manager.
 */
package ru.obvirio.app.publicationsection.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.core.data.AccountManager;
import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.main.data.MainCategoryEntityMapper;
import ru.obvirio.app.publication.data.network.PublicationClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PublicationSectionRepositoryImpl_Factory implements Factory<PublicationSectionRepositoryImpl> {
    public final Provider databaseProvider;
    public final Provider mapperProvider;
    /**
     * The client and manager come through javax.inject.Provider while the other two use
     * dagger.internal.Provider. Both expose get(), so the construction is the same.
     */
    public final javax.inject.Provider clientProvider;
    public final javax.inject.Provider managerProvider;

    public PublicationSectionRepositoryImpl_Factory(Provider databaseProvider, Provider mapperProvider, javax.inject.Provider clientProvider, javax.inject.Provider managerProvider) {
        this.databaseProvider = databaseProvider;
        this.mapperProvider = mapperProvider;
        this.clientProvider = clientProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public PublicationSectionRepositoryImpl get() {
        // No caching happens here. In DaggerPublicationSectionComponent this factory is wrapped in
        // DoubleCheck, which makes it give one repository per component.
        return new PublicationSectionRepositoryImpl((Database) databaseProvider.get(), (MainCategoryEntityMapper) mapperProvider.get(), (PublicationClient) clientProvider.get(), (AccountManager) managerProvider.get());
    }
}
