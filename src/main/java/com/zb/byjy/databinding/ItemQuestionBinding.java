/*
 * Binds the item_question layout to eight typed public fields: a LinearLayout root holding a
 * title, a type label, an AutoRecyclerView, two EditText inputs and score views. inflate builds
 * the tree and passes the root to bind. bind resolves the eight children one by one in a fixed
 * order and either returns a fully filled binding or throws, naming the first id it could not
 * find. Fields are final and set only in the private constructor, so the references never change
 * after binding.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText itemEt;

  @NonNull
  public final LinearLayout itemTextLl;

  @NonNull
  public final AutoRecyclerView questionItemRv;

  @NonNull
  public final TextView questionTitleTv;

  @NonNull
  public final EditText scoreEt;

  @NonNull
  public final LinearLayout scoreLl;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView typeTv;

  private ItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull EditText itemEt,
      @NonNull LinearLayout itemTextLl, @NonNull AutoRecyclerView questionItemRv,
      @NonNull TextView questionTitleTv, @NonNull EditText scoreEt, @NonNull LinearLayout scoreLl,
      @NonNull TextView scoreTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.itemEt = itemEt;
    this.itemTextLl = itemTextLl;
    this.questionItemRv = questionItemRv;
    this.questionTitleTv = questionTitleTv;
    this.scoreEt = scoreEt;
    this.scoreLl = scoreLl;
    this.scoreTv = scoreTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so parent, when given, only shapes the root's layout parameters;
    // the caller chooses attachment through attachToParent.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before looking it up, so after a break id names the missing view: with
    // item_et and item_text_ll present but question_item_rv absent, the message names
    // question_item_rv and later ids are never checked.
    missingId: {
      id = R.id.item_et;
      EditText itemEt = ViewBindings.findChildViewById(rootView, id);
      if (itemEt == null) {
        break missingId;
      }

      id = R.id.item_text_ll;
      LinearLayout itemTextLl = ViewBindings.findChildViewById(rootView, id);
      if (itemTextLl == null) {
        break missingId;
      }

      id = R.id.question_item_rv;
      AutoRecyclerView questionItemRv = ViewBindings.findChildViewById(rootView, id);
      if (questionItemRv == null) {
        break missingId;
      }

      id = R.id.question_title_tv;
      TextView questionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleTv == null) {
        break missingId;
      }

      id = R.id.score_et;
      EditText scoreEt = ViewBindings.findChildViewById(rootView, id);
      if (scoreEt == null) {
        break missingId;
      }

      // score_ll and item_text_ll are assigned as LinearLayouts; a different view type under those
      // ids would fail at the assignment with ClassCastException rather than produce the
      // missing-id message.
      id = R.id.score_ll;
      LinearLayout scoreLl = ViewBindings.findChildViewById(rootView, id);
      if (scoreLl == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // All eight references come from the same rootView tree, and the root is cast to
      // LinearLayout only after every lookup has passed.
      return new ItemQuestionBinding((LinearLayout) rootView, itemEt, itemTextLl, questionItemRv,
          questionTitleTv, scoreEt, scoreLl, scoreTv, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
