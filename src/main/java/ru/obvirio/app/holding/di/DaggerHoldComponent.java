/*
 * Sets up dependency injection for the hold screen. Builder collects the ApplicationComponent,
 * creates a default HoldModule when none is set, and builds HoldComponentImpl. The impl builds the
 * HoldApi provider from the module plus Gson and OkHttpClient read from the application component,
 * and memoizes it so every inject call gets the same HoldApi. inject writes the fragment's api and
 * database fields directly.
 */
package ru.obvirio.app.holding.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.holding.data.HoldApi;
import ru.obvirio.app.holding.presentation.HoldFragment;

@DaggerGenerated
public final class DaggerHoldComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public HoldModule holdModule;

        public ApplicationComponent applicationComponent;

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Rejects null at once with NullPointerException, so build() never sees a null that
            // was passed explicitly.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public final HoldComponent build() {
            // holdModule has no setter here, so build() uses a fresh HoldModule unless the field
            // was assigned directly.
            if (this.holdModule == null) {
                this.holdModule = new HoldModule();
            }
            // Throws IllegalStateException if applicationComponent was never set.
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            return new HoldComponentImpl(this.holdModule, this.applicationComponent);
        }
    }

    public static final class HoldComponentImpl implements HoldComponent {
        public Provider gsonProvider;

        public Provider okHttpClientProvider;

        public final ApplicationComponent component;

        public final Provider apiProvider;

        public HoldComponentImpl(HoldModule holdModule, ApplicationComponent applicationComponent) {
            this.component = applicationComponent;
            GsonProvider newGsonProvider = new GsonProvider(applicationComponent);
            OkHttpClientProvider newOkHttpClientProvider = new OkHttpClientProvider(applicationComponent);
            // DoubleCheck runs the factory only on the first get() and returns the cached HoldApi
            // afterwards; Gson and OkHttpClient are pulled from the application component at that
            // moment.
            this.apiProvider = DoubleCheck.provider(new HoldModule_ApiFactory(holdModule, newGsonProvider, newOkHttpClientProvider));
        }

        @Override
        public final void inject(HoldFragment fragment) {
            fragment.api = (HoldApi) apiProvider.get();
            // The database is fetched from the application component on every inject rather than
            // cached here; a null result throws NullPointerException.
            Database database = component.database();
            Preconditions.checkNotNullFromComponent(database);
            fragment.database = database;
        }

        public static final class GsonProvider implements Provider<Gson> {
            public final ApplicationComponent component;

            public GsonProvider(ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final Gson get() {
                // Asks the application component on every call; a null from it throws
                // NullPointerException instead of being passed on.
                Gson gson = component.gson();
                Preconditions.checkNotNullFromComponent(gson);
                return gson;
            }
        }

        public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            public final ApplicationComponent component;

            public OkHttpClientProvider(ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final OkHttpClient get() {
                OkHttpClient client = component.okHttpClient();
                Preconditions.checkNotNullFromComponent(client);
                return client;
            }
        }
    }
}
