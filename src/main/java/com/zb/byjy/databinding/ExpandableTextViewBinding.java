/*
 * Binds the expandable_text_view layout, whose views are inflated straight into a caller-supplied
 * parent; that parent then serves as the binding's root. inflate therefore needs a parent, and
 * bind is given the parent rather than a newly inflated view. The root is typed as a plain View,
 * and bind applies no cast to it.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class ExpandableTextViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate, this is the parent the layout was inflated
   * into, not a view of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextView toggleButton;

  private ExpandableTextViewBinding(@NonNull View rootView, @NonNull AppCompatTextView textView,
      @NonNull TextView toggleButton) {
    this.rootView = rootView;
    this.textView = textView;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added into it; a null parent fails
    // here with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and the return value is
    // not needed because parent is bound next.
    inflater.inflate(R.layout.expandable_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExpandableTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // textView is checked first, so if both views are missing the exception names textView.
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      TextView toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View whose descendants include both ids is accepted.
      return new ExpandableTextViewBinding(rootView, textView, toggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
