/*
 * Binds the seven views of the fragment_publication_brand layout under its LinearLayout root to
 * public final fields. inflate builds the layout and forwards its root to bind. bind resolves each
 * ID in order, stops at the first one it cannot find and throws a NullPointerException naming it.
 * Only when all seven are found does it cast the root and call the private constructor, so no
 * field of a built binding is null.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.SquareProgressButton;

/**
 * Binding for fragment_publication_brand: the brand search, the list and its states, and Next.
 */
public final class FragmentPublicationBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentPublicationBrandLlSearchContainer;

  @NonNull
  public final EditText fragmentPublicationBrandEtSearch;

  @NonNull
  public final AppCompatImageView fragmentPublicationBrandAcivClear;

  @NonNull
  public final RecyclerView fragmentPublicationBrandRv;

  @NonNull
  public final ProgressBar fragmentPublicationBrandProgress;

  @NonNull
  public final Button fragmentPublicationBrandBtnTryAgain;

  /**
   * Typed as the app's own SquareProgressButton, so the layout must use that class, or a subclass
   * of it, at this ID.
   */
  @NonNull
  public final SquareProgressButton fragmentPublicationBrandSpbNext;

  /**
   * Private and reached only from bind after every argument has been null-checked; it stores the
   * references without further checks.
   */
  private FragmentPublicationBrandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentPublicationBrandLlSearchContainer,
      @NonNull EditText fragmentPublicationBrandEtSearch,
      @NonNull AppCompatImageView fragmentPublicationBrandAcivClear,
      @NonNull RecyclerView fragmentPublicationBrandRv,
      @NonNull ProgressBar fragmentPublicationBrandProgress,
      @NonNull Button fragmentPublicationBrandBtnTryAgain,
      @NonNull SquareProgressButton fragmentPublicationBrandSpbNext) {
    this.rootView = rootView;
    this.fragmentPublicationBrandLlSearchContainer = fragmentPublicationBrandLlSearchContainer;
    this.fragmentPublicationBrandEtSearch = fragmentPublicationBrandEtSearch;
    this.fragmentPublicationBrandAcivClear = fragmentPublicationBrandAcivClear;
    this.fragmentPublicationBrandRv = fragmentPublicationBrandRv;
    this.fragmentPublicationBrandProgress = fragmentPublicationBrandProgress;
    this.fragmentPublicationBrandBtnTryAgain = fragmentPublicationBrandBtnTryAgain;
    this.fragmentPublicationBrandSpbNext = fragmentPublicationBrandSpbNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicationBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false so that the layout root, not parent, is returned and handed to bind, and
   * adds the root to parent only on request. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentPublicationBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_publication_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicationBrandBinding bind(@NonNull View rootView) {
    // id keeps the ID being looked up, so after a break it names the missing view. For example, if
    // only the try-again button is absent, the first five checks pass and id is left at
    // R.id.fragment_publication_brand_btn_try_again.
    int id;
    missingId: {
      // The resource IDs here are snake_case while the fields are camelCase. Renaming an ID in the
      // layout means changing the R.id reference in this method; the field name does not follow
      // automatically.
      id = R.id.fragment_publication_brand_ll_search_container;
      LinearLayout fragmentPublicationBrandLlSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPublicationBrandLlSearchContainer == null) {
        break missingId;
      }

      id = R.id.fragment_publication_brand_et_search;
      EditText fragmentPublicationBrandEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPublicationBrandEtSearch == null) {
        break missingId;
      }

      id = R.id.fragment_publication_brand_aciv_clear;
      AppCompatImageView fragmentPublicationBrandAcivClear = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPublicationBrandAcivClear == null) {
        break missingId;
      }

      id = R.id.fragment_publication_brand_rv;
      RecyclerView fragmentPublicationBrandRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPublicationBrandRv == null) {
        break missingId;
      }

      id = R.id.fragment_publication_brand_progress;
      ProgressBar fragmentPublicationBrandProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPublicationBrandProgress == null) {
        break missingId;
      }

      id = R.id.fragment_publication_brand_btn_try_again;
      Button fragmentPublicationBrandBtnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPublicationBrandBtnTryAgain == null) {
        break missingId;
      }

      id = R.id.fragment_publication_brand_spb_next;
      SquareProgressButton fragmentPublicationBrandSpbNext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPublicationBrandSpbNext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a root of
      // another class surfaces as ClassCastException, not as a missing-view error.
      return new FragmentPublicationBrandBinding((LinearLayout) rootView, fragmentPublicationBrandLlSearchContainer, fragmentPublicationBrandEtSearch, fragmentPublicationBrandAcivClear, fragmentPublicationBrandRv, fragmentPublicationBrandProgress, fragmentPublicationBrandBtnTryAgain, fragmentPublicationBrandSpbNext);
    }
    // Reached only by a break. It builds the message from the full resource name of the last ID
    // tried; getResourceName throws Resources.NotFoundException if that ID does not exist in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
