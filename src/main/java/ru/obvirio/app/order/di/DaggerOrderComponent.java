/*
 * Wires the checkout screen's dependencies. The builder collects the order module and the
 * application component, and the component lazily builds one presenter with its whole graph. That
 * graph is a Retrofit OrderApi on the application's Gson and OkHttp client, one
 * OrderRepositoryImpl, and six use cases sharing it, all created inside the presenter provider.
 * Injection then fills the fragment's presenter and analytics sender fields.
 */
package ru.obvirio.app.order.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.obvirio.app.analytics.AnalyticsSender;
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.order.data.OrderApi;
import ru.obvirio.app.order.data.OrderRepositoryImpl;
import ru.obvirio.app.order.domain.OrderRepository;
import ru.obvirio.app.order.domain.deliverycomment.GetDeliveryCommentUseCase;
import ru.obvirio.app.order.domain.getorder.GetOrderUseCase;
import ru.obvirio.app.order.domain.getunfinishedorder.GetUnfinishedOrderUseCase;
import ru.obvirio.app.order.domain.orderinit.OrderInitUseCase;
import ru.obvirio.app.order.domain.promocode.CheckPromoUseCase;
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderUseCase;
import ru.obvirio.app.order.presentation.OrderFragment;
import ru.obvirio.app.order.presentation.OrderMapper;
import ru.obvirio.app.order.presentation.OrderPresenter;

@DaggerGenerated
public final class DaggerOrderComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public OrderModule orderModule;

        public ApplicationComponent applicationComponent;

        /**
         * Both setters reject null at once with a NullPointerException, before build is reached.
         */
        public Builder orderModule(OrderModule orderModule) {
            this.orderModule = Preconditions.checkNotNull(orderModule);
            return this;
        }

        public Builder androidComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Fails with an IllegalStateException naming the missing type if either part was not set.
         * Only the application component is passed on.
         */
        public final OrderComponent build() {
            Preconditions.checkBuilderRequirement(this.orderModule, OrderModule.class);
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            return new OrderComponentImpl(this.applicationComponent);
        }
    }

    public static final class OrderComponentImpl implements OrderComponent {
        public final ApplicationComponent component;
        public final Provider<OrderPresenter> presenterProvider;

        /**
         * One repository, mapper and presenter per component, that is per checkout screen.
         */
        public OrderComponentImpl(ApplicationComponent component) {
            this.component = component;
            // DoubleCheck caches the first presenter built, so every inject on this component gets
            // that same instance, and lazy creation is thread-safe.
            this.presenterProvider = DoubleCheck.provider(new PresenterProvider(component));
        }

        @Override
        public final void inject(OrderFragment fragment) {
            // Calling presenterProvider.get here builds the whole graph on the first inject. The
            // analytics sender comes from the application component, and a null one throws.
            fragment.presenter = presenterProvider.get();
            AnalyticsSender analyticsSender = component.analyticsSender();
            Preconditions.checkNotNullFromComponent(analyticsSender);
            fragment.analyticsSender = analyticsSender;
        }

        public static final class PresenterProvider implements Provider<OrderPresenter> {
            public final ApplicationComponent component;

            public PresenterProvider(ApplicationComponent component) {
                this.component = component;
            }

            /**
             * Every OrderApi endpoint is absolute, so the base URL only satisfies Retrofit.
             */
            @Override
            public final OrderPresenter get() {
                // Each dependency taken from the application component is checked for null before
                // use, so a missing binding fails here with a NullPointerException rather than
                // later.
                Gson gson = component.gson();
                Preconditions.checkNotNullFromComponent(gson);
                OkHttpClient client = component.okHttpClient();
                Preconditions.checkNotNullFromComponent(client);
                PublishSubject<Result> subject = component.resultsSubject();
                Preconditions.checkNotNullFromComponent(subject);
                // Unlike the offer API's factory, this builder registers no
                // RxJava2CallAdapterFactory; ErrorHandleCallAdapterFactory is the only call
                // adapter added.
                OrderApi api = new Retrofit.Builder()
                        .baseUrl("https://shop.example/mobile/api/v1/")
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .addCallAdapterFactory(new ErrorHandleCallAdapterFactory())
                        .build()
                        .create(OrderApi.class);
                // One repository instance is shared by all six use cases, and the arguments follow
                // OrderPresenter's constructor order.
                OrderRepository repository = new OrderRepositoryImpl(api);
                return new OrderPresenter(subject, new OrderMapper(), new GetOrderUseCase(repository),
                        new GetUnfinishedOrderUseCase(repository), new GetDeliveryCommentUseCase(repository),
                        new CheckPromoUseCase(repository), new OrderInitUseCase(repository),
                        new ResumeOrderUseCase(repository));
            }
        }
    }
}
