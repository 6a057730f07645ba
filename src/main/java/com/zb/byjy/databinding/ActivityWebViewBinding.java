/*
 * Wraps the activity_web_view layout in a holder with its WebView and its LinearLayout root.
 * inflate loads the layout and delegates to bind, which finds the WebView by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webviewId;

  @NonNull
  public final LinearLayout wvLl;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView webviewId,
      @NonNull LinearLayout wvLl) {
    this.rootView = rootView;
    this.webviewId = webviewId;
    this.wvLl = wvLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root only takes the parent's layout params; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webview_id;
      WebView webviewId = ViewBindings.findChildViewById(rootView, id);
      if (webviewId == null) {
        break missingId;
      }

      // wvLl is not looked up but taken as the root itself, so wvLl and getRoot() return the same
      // object and wvLl needs no null check.
      LinearLayout wvLl = (LinearLayout) rootView;

      return new ActivityWebViewBinding((LinearLayout) rootView, webviewId, wvLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
