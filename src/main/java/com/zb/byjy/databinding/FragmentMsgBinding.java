/*
 * Binds the fragment_msg layout. inflate builds the tree and passes its root to bind, which finds
 * ten children by id and returns a binding, or throws naming the first id not found. The root must
 * be a ConstraintLayout, and it is stored twice, as the private root and as msgLl.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cleanFl;

  @NonNull
  public final ImageView cleanIv;

  /**
   * Declared as plain View, so any view class carrying the line id is accepted without a type
   * check.
   */
  @NonNull
  public final View line;

  /**
   * Not looked up by id: bind fills it with the root view itself, so msgLl and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout msgLl;

  @NonNull
  public final AutoRecyclerView msgRv;

  @NonNull
  public final ImageView myIv;

  /**
   * Typed as TextView, which also accepts an EditText because EditText extends TextView; code
   * using this field only gets TextView methods.
   */
  @NonNull
  public final TextView searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final RelativeLayout titleRl;

  private FragmentMsgBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout cleanFl,
      @NonNull ImageView cleanIv, @NonNull View line, @NonNull ConstraintLayout msgLl,
      @NonNull AutoRecyclerView msgRv, @NonNull ImageView myIv, @NonNull TextView searchEt,
      @NonNull ImageView searchIv, @NonNull LinearLayout searchLl,
      @NonNull SmartRefreshLayout smartLayout, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.cleanFl = cleanFl;
    this.cleanIv = cleanIv;
    this.line = line;
    this.msgLl = msgLl;
    this.msgRv = msgRv;
    this.myIv = myIv;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchLl = searchLl;
    this.smartLayout = smartLayout;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; attaching happens by hand only when asked, and then needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first one missing. id always holds the id of the
   * last lookup tried, which is the one reported.
   */
  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clean_fl;
      FrameLayout cleanFl = ViewBindings.findChildViewById(rootView, id);
      if (cleanFl == null) {
        break missingId;
      }

      id = R.id.clean_iv;
      ImageView cleanIv = ViewBindings.findChildViewById(rootView, id);
      if (cleanIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is reused as msgLl, so this step has no null check and cannot break out; it only
      // fails if the root is not a ConstraintLayout.
      ConstraintLayout msgLl = (ConstraintLayout) rootView;

      id = R.id.msg_rv;
      AutoRecyclerView msgRv = ViewBindings.findChildViewById(rootView, id);
      if (msgRv == null) {
        break missingId;
      }

      id = R.id.my_iv;
      ImageView myIv = ViewBindings.findChildViewById(rootView, id);
      if (myIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      TextView searchEt = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new FragmentMsgBinding((ConstraintLayout) rootView, cleanFl, cleanIv, line, msgLl,
          msgRv, myIv, searchEt, searchIv, searchLl, smartLayout, titleRl);
    }
    // Example: a layout lacking search_ll passes the first seven lookups and reports an id of the
    // form package:id/search_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
