/*
 * Binds the item_news layout, a ConstraintLayout root holding a nested ConstraintLayout, an image
 * and two texts, to typed fields. inflate builds the tree and calls bind. bind finds the four
 * children in order and throws on the first one that is missing.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a separate ConstraintLayout from rootView, even though
   * both share a type.
   */
  @NonNull
  public final ConstraintLayout newsCl;

  @NonNull
  public final ImageView newsIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout newsCl,
      @NonNull ImageView newsIv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.newsCl = newsCl;
    this.newsIv = newsIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root and the parent only supplies layout
    // parameters. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order news_cl, news_iv, time_tv, title_tv. The first absent one breaks out
    // and is the one named.
    missingId: {
      id = R.id.news_cl;
      ConstraintLayout newsCl = ViewBindings.findChildViewById(rootView, id);
      if (newsCl == null) {
        break missingId;
      }

      id = R.id.news_iv;
      ImageView newsIv = ViewBindings.findChildViewById(rootView, id);
      if (newsIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a non-ConstraintLayout root fails here with
      // ClassCastException instead of at a lookup.
      return new ItemNewsBinding((ConstraintLayout) rootView, newsCl, newsIv, timeTv, titleTv);
    }
    // id is the id whose lookup returned null, so the message names that view, for instance one
    // ending in id/news_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
