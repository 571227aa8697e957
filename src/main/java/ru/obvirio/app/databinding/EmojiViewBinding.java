/*
 * Binds the emoji_view layout inside an existing container rather than producing a new root.
 * inflate adds the layout's views straight into parent and then binds parent itself, so the
 * container becomes both rootView and the getRoot result. bind requires three descendants, keeps
 * the emojiPickerView one, and never casts the root.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.obvirio.app.R;

public final class EmojiViewBinding implements ViewBinding {

    /**
     * rootView is the same view stored in the private root field, exposed directly.
     */
    public final View rootView;
    /**
     * The emojiPickerView descendant, kept as a plain View after bind confirms it is present.
     */
    public final View emojiPickerView;

    public EmojiViewBinding(View rootView, View emojiPickerView) {
        this.rootView = rootView;
        this.emojiPickerView = emojiPickerView;
    }

    @NonNull
    public static EmojiViewBinding inflate(@NonNull LayoutInflater inflater,
                                           @NonNull ViewGroup parent) {
        // parent is required because the layout is inflated into it and then bound as the root; a
        // null parent fails with an NPE named "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent right away, so there is
        // no attachToParent choice here.
        inflater.inflate(R.layout.emoji_view, parent);
        // bind receives parent, not the inflated view, which is why lookups search the container's
        // descendants.
        return bind(parent);
    }

    @NonNull
    public static EmojiViewBinding bind(@NonNull View rootView) {
        int id = R.id.emojiPickerView;
        // Kept in a local variable, unlike the other two lookups, because the constructor stores
        // it.
        View emojiPickerView = ViewBindings.findChildViewById(rootView, R.id.emojiPickerView);
        if (emojiPickerView != null) {
            id = R.id.id_0239;
            if ((ViewPager) ViewBindings.findChildViewById(rootView, R.id.id_0239) != null) {
                id = R.id.id_023a;
                if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.id_023a) != null) {
                    EmojiViewBinding binding = new EmojiViewBinding(rootView, emojiPickerView);
            binding.root = rootView;
            return binding;
                }
            }
        }

        // id names the first ID whose lookup returned null, for example R.id.id_023a if only the
        // LinearLayout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
