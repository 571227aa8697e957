/*
 * Builds the comment screen's graph in the component's constructor. It reads Gson, the
 * OkHttpClient, the database and the results subject from the application component, and builds
 * the Retrofit comment API. It then builds the repository over the module's context, that API and
 * the database, and a presenter whose five use cases share that repository. The builder needs both
 * the module and the application component.
 */
package ru.obvirio.app.comment.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.obvirio.app.comment.data.CommentApi;
import ru.obvirio.app.comment.data.CommentRepositoryImpl;
import ru.obvirio.app.comment.domain.comment.CommentUseCase;
import ru.obvirio.app.comment.domain.delete.DeleteCommentUseCase;
import ru.obvirio.app.comment.domain.getcomments.GetCommentsUseCase;
import ru.obvirio.app.comment.domain.getuserdata.GetUserDataUseCase;
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentUseCase;
import ru.obvirio.app.comment.presentation.CommentFragment;
import ru.obvirio.app.comment.presentation.CommentMapper;
import ru.obvirio.app.comment.presentation.CommentPresenter;
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory;
import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.domain.model.Result;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCommentComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public CommentModule commentModule;

    public ApplicationComponent applicationComponent;

    public Builder commentModule(CommentModule commentModule) {
      this.commentModule = Preconditions.checkNotNull(commentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Unlike the city picker's builder, nothing is defaulted: CommentModule needs a Context, so
     * build throws if either part is missing.
     */
    public CommentComponent build() {
      Preconditions.checkBuilderRequirement(commentModule, CommentModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new CommentComponentImpl(commentModule, applicationComponent);
    }
  }

  /**
   * Everything is scoped to the component, so each object is made once, in dependency order, when
   * the component is built.
   */
  public static final class CommentComponentImpl implements CommentComponent {
    /**
     * Held for the component's lifetime and handed to every injected fragment.
     */
    public final CommentPresenter commentPresenter;

    public CommentComponentImpl(CommentModule commentModule,
        ApplicationComponent applicationComponentParam) {
      // Each value from the application component is checked before use, so a null binding fails
      // while the component is built rather than later.
      Gson gson = applicationComponentParam.gson();
      Preconditions.checkNotNullFromComponent(gson);
      OkHttpClient okHttpClient = applicationComponentParam.okHttpClient();
      Preconditions.checkNotNullFromComponent(okHttpClient);
      // This client uses ErrorHandleCallAdapterFactory and a base URL with a path. Retrofit
      // requires such a base URL to end with a slash.
      CommentApi api = new Retrofit.Builder()
          .baseUrl("https://marketplace.example/mobile/api/v1/")
          .client(okHttpClient)
          .addConverterFactory(GsonConverterFactory.create(gson))
          .addCallAdapterFactory(new ErrorHandleCallAdapterFactory())
          .build()
          .create(CommentApi.class);
      Database database = applicationComponentParam.database();
      Preconditions.checkNotNullFromComponent(database);
      // One repository instance backs all five use cases below.
      CommentRepositoryImpl repository = new CommentRepositoryImpl(commentModule.context, api, database);
      PublishSubject<Result> resultsSubject = applicationComponentParam.resultsSubject();
      Preconditions.checkNotNullFromComponent(resultsSubject);
      this.commentPresenter = new CommentPresenter(new CommentMapper(), new CommentUseCase(repository),
          new GetCommentsUseCase(repository), new GetUserDataUseCase(repository),
          new DeleteCommentUseCase(repository), new TranslateCommentUseCase(repository),
          resultsSubject);
    }

    /**
     * Every fragment injected by this component gets the same presenter.
     */
    @Override
    public void inject(CommentFragment fragment) {
      fragment.presenter = commentPresenter;
    }
  }
}
