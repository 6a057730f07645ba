/*
 * Binds the fragment_personal_lesson layout, whose root must be a LinearLayout. inflate builds the
 * tree and hands its root to bind, which finds four children by id and returns a binding holding
 * them, or throws naming the first id not found.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class FragmentPersonalLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRecyclerView lessonRv;

  /**
   * Typed as EditText here, so a plain TextView under search_et fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout searchLl;

  private FragmentPersonalLessonBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRecyclerView lessonRv, @NonNull EditText searchEt, @NonNull ImageView searchIv,
      @NonNull LinearLayout searchLl) {
    this.rootView = rootView;
    this.lessonRv = lessonRv;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchLl = searchLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true;
   * parent must be non-null in that case.
   */
  @NonNull
  public static FragmentPersonalLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is updated before each so the exception names the view that
   * was actually missing. For example, a tree lacking search_iv fails after lesson_rv and
   * search_et were found.
   */
  @NonNull
  public static FragmentPersonalLessonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lesson_rv;
      AutoRecyclerView lessonRv = ViewBindings.findChildViewById(rootView, id);
      if (lessonRv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the top of the tree is not a LinearLayout.
      return new FragmentPersonalLessonBinding((LinearLayout) rootView, lessonRv, searchEt,
          searchIv, searchLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
