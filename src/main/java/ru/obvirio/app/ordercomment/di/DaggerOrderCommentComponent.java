/*
 * Builds the component that gives the order comment screen its API. The builder takes the
 * application component. Each inject call then builds a Retrofit client from that component's Gson
 * and OkHttpClient and stores an OrderCommentApi in the fragment's api field.
 */
package ru.obvirio.app.ordercomment.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.ordercomment.data.OrderCommentApi;
import ru.obvirio.app.ordercomment.presentation.OrderCommentFragment;

@DaggerGenerated
public final class DaggerOrderCommentComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public ApplicationComponent applicationComponent;

        /**
         * A null argument throws here at once, not later at build.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException when applicationComponent was never set.
         */
        public final OrderCommentComponent build() {
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            return new OrderCommentComponentImpl(this.applicationComponent);
        }
    }

    public static final class OrderCommentComponentImpl implements OrderCommentComponent {
        /**
         * Kept only so that each injection can reach gson() and okHttpClient().
         */
        public final ApplicationComponent component;

        public OrderCommentComponentImpl(ApplicationComponent component) {
            this.component = component;
        }

        /**
         * Every OrderCommentApi endpoint is absolute, so the base URL only satisfies Retrofit.
         */
        @Override
        public final void inject(OrderCommentFragment fragment) {
            // Nothing is cached: every inject call asks the application component again and builds
            // a new Retrofit instance and a new API. A null Gson or a null client from the
            // component throws here.
            Gson gson = component.gson();
            Preconditions.checkNotNullFromComponent(gson);
            OkHttpClient client = component.okHttpClient();
            Preconditions.checkNotNullFromComponent(client);
            fragment.api = new Retrofit.Builder()
                    .baseUrl("https://shop.example/mobile/api/v1/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(new ErrorHandleCallAdapterFactory())
                    .build()
                    .create(OrderCommentApi.class);
        }
    }
}
