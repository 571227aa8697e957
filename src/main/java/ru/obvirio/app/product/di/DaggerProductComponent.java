/*
 * Assembles the product screen's object graph from an application component and a ProductModule.
 * The Builder collects both, and build() hands them to ProductComponentImpl. Its constructor
 * creates the Retrofit client, both APIs, one repository, the use cases and the presenter in a
 * single pass. inject then copies the presenter and the application's analytics sender into a
 * ProductFragment. Nothing built here is rebuilt, so each component serves the one product id it
 * was built with.
 */
package ru.obvirio.app.product.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.obvirio.app.analytics.AnalyticsSender;
import ru.obvirio.app.comment.data.CommentApi;
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory;
import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.product.data.ProductApi;
import ru.obvirio.app.product.data.ProductRepositoryImpl;
import ru.obvirio.app.product.domain.addtocart.AddToCartUseCase;
import ru.obvirio.app.product.domain.addtowishlist.AddToWishListUseCase;
import ru.obvirio.app.product.domain.comment.CommentUseCase;
import ru.obvirio.app.product.domain.deletecomment.DeleteCommentUseCase;
import ru.obvirio.app.product.domain.deleteproduct.DeleteProductUseCase;
import ru.obvirio.app.product.domain.followprice.FollowPriceUseCase;
import ru.obvirio.app.product.domain.getbargainsettings.GetBargainSettingsUseCase;
import ru.obvirio.app.product.domain.getcomments.GetCommentsUseCase;
import ru.obvirio.app.product.domain.getproduct.GetProductUseCase;
import ru.obvirio.app.product.domain.getrecentproducts.GetRecentProductsUseCase;
import ru.obvirio.app.product.domain.getrecommended.GetRecommendedProductsUseCase;
import ru.obvirio.app.product.domain.getsellerproducts.GetSellerProductsUseCase;
import ru.obvirio.app.product.domain.getuser.GetUserUseCase;
import ru.obvirio.app.product.domain.translate_comment.TranslateCommentUseCase;
import ru.obvirio.app.product.domain.translate_product.TranslateProductUseCase;
import ru.obvirio.app.product.presentation.ProductFragment;
import ru.obvirio.app.product.presentation.ProductMapper;
import ru.obvirio.app.product.presentation.ProductPresenter;

/**
 * Holds no state; builder() is the only way to start a new component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProductComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ProductModule productModule;

    public ApplicationComponent applicationComponent;

    /**
     * Null is refused at once, since checkNotNull throws NullPointerException.
     */
    public Builder productModule(ProductModule productModule) {
      this.productModule = Preconditions.checkNotNull(productModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either part was never set. Calling build twice makes two
     * separate graphs, each with its own repository and presenter.
     */
    public ProductComponent build() {
      Preconditions.checkBuilderRequirement(productModule, ProductModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ProductComponentImpl(productModule, applicationComponent);
    }
  }

  /**
   * Everything is scoped to the component, so each object is made once, in dependency order, when
   * the component is built.
   */
  public static final class ProductComponentImpl implements ProductComponent {
    public final ApplicationComponent applicationComponent;

    public final ProductPresenter productPresenter;

    public ProductComponentImpl(ProductModule productModule,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      // Each dependency read from the application component is checked, and a null one throws
      // NullPointerException.
      Gson gson = applicationComponentParam.gson();
      Preconditions.checkNotNullFromComponent(gson);
      OkHttpClient okHttpClient = applicationComponentParam.okHttpClient();
      Preconditions.checkNotNullFromComponent(okHttpClient);
      // A Retrofit client of its own over the application's OkHttpClient and Gson, with
      // ErrorHandleCallAdapterFactory as its call adapter.
      Retrofit retrofit = new Retrofit.Builder()
          .baseUrl("https://marketplace.example/mobile/api/v1/")
          .client(okHttpClient)
          .addConverterFactory(GsonConverterFactory.create(gson))
          .addCallAdapterFactory(new ErrorHandleCallAdapterFactory())
          .build();
      Database database = applicationComponentParam.database();
      Preconditions.checkNotNullFromComponent(database);
      // One repository backs all the use cases below. The same productModule.productId goes to it,
      // to ProductMapper and to the presenter.
      ProductRepositoryImpl repository = new ProductRepositoryImpl(productModule.context,
          retrofit.create(ProductApi.class), retrofit.create(CommentApi.class), productModule.productId,
          database);
      // The presenter gets the application's results subject rather than one of its own.
      PublishSubject<Result> resultsSubject = applicationComponentParam.resultsSubject();
      Preconditions.checkNotNullFromComponent(resultsSubject);
      // The argument order must match ProductPresenter's constructor; the product id appears
      // twice, inside ProductMapper and as its own argument.
      this.productPresenter = new ProductPresenter(resultsSubject, new GetProductUseCase(repository),
          new AddToCartUseCase(repository), new AddToWishListUseCase(repository),
          new FollowPriceUseCase(repository), new GetCommentsUseCase(repository),
          new CommentUseCase(repository), new GetRecommendedProductsUseCase(repository),
          new DeleteProductUseCase(repository), new DeleteCommentUseCase(repository),
          new ProductMapper(productModule.productId), productModule.productId,
          new GetSellerProductsUseCase(repository), new GetRecentProductsUseCase(repository),
          new GetUserUseCase(repository), new GetBargainSettingsUseCase(repository),
          new TranslateCommentUseCase(repository), new TranslateProductUseCase(repository));
    }

    @Override
    public void inject(ProductFragment fragment) {
      // Every fragment injected by this component gets the same presenter instance; the analytics
      // sender is fetched from the application component on each call.
      fragment.presenter = productPresenter;
      AnalyticsSender analyticsSender = applicationComponent.analyticsSender();
      Preconditions.checkNotNullFromComponent(analyticsSender);
      fragment.analyticsSender = analyticsSender;
    }
  }
}
