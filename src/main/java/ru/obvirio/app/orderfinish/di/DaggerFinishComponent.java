/*
 * Builds the component that supplies the order finish activity with its FinishApi. The builder
 * collects a FinishModule and the application component. The implementation feeds
 * FinishModule_ApiFactory with providers that read Gson and OkHttpClient from the application
 * component, and wraps that factory in a caching provider. inject then hands the cached api to the
 * activity.
 */
package ru.obvirio.app.orderfinish.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.orderfinish.data.FinishApi;
import ru.obvirio.app.orderfinish.presentation.OrderFinishActivity;

@DaggerGenerated
public final class DaggerFinishComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public FinishModule finishModule;

        public ApplicationComponent applicationComponent;

        /**
         * A null module throws at once; leaving the module unset is allowed, since build then
         * creates one.
         */
        public Builder finishModule(FinishModule finishModule) {
            this.finishModule = Preconditions.checkNotNull(finishModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * The module falls back to a fresh instance; the application component must be set.
         */
        public final FinishComponent build() {
            if (this.finishModule == null) {
                this.finishModule = new FinishModule();
            }
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            return new FinishComponentImpl(this.finishModule, this.applicationComponent);
        }
    }

    public static final class FinishComponentImpl implements FinishComponent {
        /**
         * Set once in the constructor; this is the only state the component keeps.
         */
        public final Provider<FinishApi> apiProvider;

        public FinishComponentImpl(FinishModule finishModule, ApplicationComponent applicationComponent) {
            // DoubleCheck builds the api on the first get and returns the same instance
            // afterwards. Every activity injected by one component therefore shares one FinishApi,
            // and a new component builds a new one.
            this.apiProvider = DoubleCheck.provider(new FinishModule_ApiFactory(finishModule,
                    new GsonProvider(applicationComponent), new OkHttpClientProvider(applicationComponent)));
        }

        @Override
        public final void inject(OrderFinishActivity activity) {
            // The first inject triggers the factory; later injections reuse its result.
            activity.api = apiProvider.get();
        }

        /**
         * Adapts the application component's gson() to a Provider; each get reads it again and
         * throws if it is null.
         */
        public static final class GsonProvider implements Provider<Gson> {
            public final ApplicationComponent component;

            public GsonProvider(ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final Gson get() {
                Gson gson = component.gson();
                Preconditions.checkNotNullFromComponent(gson);
                return gson;
            }
        }

        /**
         * Works the same way as GsonProvider, for the OkHttpClient.
         */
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
