/*
 * Binds the fragment_teacher_train layout. inflate builds the tree and hands its root to bind,
 * which finds thirteen children by id and returns a binding, or throws naming the first id it
 * could not find. The root must be a ConstraintLayout and is held twice, privately for getRoot and
 * publicly as lessonCl. Every field is final and set once in the private constructor, so a binding
 * always reflects the one tree it was built from.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentTeacherTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyBt;

  /**
   * Never looked up by id; bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout lessonCl;

  /**
   * Plain View type, so whatever class carries the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout menuLl;

  /**
   * menuRv and trainRv share the AutoRecyclerView type and differ only by id, so swapping menu_rv
   * and train_rv in the layout would bind without error with the lists reversed.
   */
  @NonNull
  public final AutoRecyclerView menuRv;

  @NonNull
  public final ImageView myIv;

  /**
   * The TextView type also accepts an EditText, but callers only get TextView methods through this
   * field.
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
  public final LinearLayout tabLl;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView todoBt;

  @NonNull
  public final AutoRecyclerView trainRv;

  /**
   * Private and reached only from bind, which passes it only views it has already checked.
   */
  private FragmentTeacherTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView historyBt, @NonNull ConstraintLayout lessonCl, @NonNull View line,
      @NonNull LinearLayout menuLl, @NonNull AutoRecyclerView menuRv, @NonNull ImageView myIv,
      @NonNull TextView searchEt, @NonNull ImageView searchIv, @NonNull LinearLayout searchLl,
      @NonNull SmartRefreshLayout smartLayout, @NonNull LinearLayout tabLl,
      @NonNull RelativeLayout titleRl, @NonNull TextView todoBt,
      @NonNull AutoRecyclerView trainRv) {
    this.rootView = rootView;
    this.historyBt = historyBt;
    this.lessonCl = lessonCl;
    this.line = line;
    this.menuLl = menuLl;
    this.menuRv = menuRv;
    this.myIv = myIv;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchLl = searchLl;
    this.smartLayout = smartLayout;
    this.tabLl = tabLl;
    this.titleRl = titleRl;
    this.todoBt = todoBt;
    this.trainRv = trainRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the root gets fitting layout params. The inflater never attaches, and
   * the manual addView needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentTeacherTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and gives up at the first missing one; lessonCl needs no check
   * because it reuses the root.
   */
  @NonNull
  public static FragmentTeacherTrainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.history_bt;
      TextView historyBt = ViewBindings.findChildViewById(rootView, id);
      if (historyBt == null) {
        break missingId;
      }

      // Only a cast: placed between lookups, it cannot break out of the block. It fails with
      // ClassCastException before the line lookup if the root is not a ConstraintLayout.
      ConstraintLayout lessonCl = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu_ll;
      LinearLayout menuLl = ViewBindings.findChildViewById(rootView, id);
      if (menuLl == null) {
        break missingId;
      }

      id = R.id.menu_rv;
      AutoRecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
      if (menuRv == null) {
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

      id = R.id.tab_ll;
      LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.todo_bt;
      TextView todoBt = ViewBindings.findChildViewById(rootView, id);
      if (todoBt == null) {
        break missingId;
      }

      id = R.id.train_rv;
      AutoRecyclerView trainRv = ViewBindings.findChildViewById(rootView, id);
      if (trainRv == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups returned views.
      return new FragmentTeacherTrainBinding((ConstraintLayout) rootView, historyBt, lessonCl, line,
          menuLl, menuRv, myIv, searchEt, searchIv, searchLl, smartLayout, tabLl, titleRl, todoBt,
          trainRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
