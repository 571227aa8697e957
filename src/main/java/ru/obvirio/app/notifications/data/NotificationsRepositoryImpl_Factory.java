/*
 * Builds a NotificationsRepositoryImpl from four providers: an Android Context, the Database, the
 * NotificationsApi and a UrlParser. Each get resolves all four and constructs a new repository;
 * the notifications component wraps this factory in a caching provider, so within one component
 * the repository is made once.
 */
package ru.obvirio.app.notifications.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.domain.UrlParser;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
    public final Provider<NotificationsApi> apiProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Database> databaseProvider;
    public final Provider<UrlParser> parserProvider;

    /**
     * Constructor order is context, database, api, parser, which differs from the field order; the
     * notifications component passes its providers in exactly this order.
     */
    public NotificationsRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<Database> databaseProvider, Provider<NotificationsApi> apiProvider, Provider<UrlParser> parserProvider) {
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.apiProvider = apiProvider;
        this.parserProvider = parserProvider;
    }

    @Override
    public final NotificationsRepositoryImpl get() {
        // Arguments match the repository constructor's order; reordering the context, database,
        // api or parser would break type matching rather than silently misroute, since all four
        // types differ.
        return new NotificationsRepositoryImpl(this.contextProvider.get(), this.databaseProvider.get(), this.apiProvider.get(), this.parserProvider.get());
    }
}
