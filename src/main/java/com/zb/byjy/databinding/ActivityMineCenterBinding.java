/*
 * Binds the activity_mine_center layout to a RelativeLayout root and twenty-three typed fields.
 * They cover image views, frame containers, text views, a list view and a row container. inflate
 * inflates the layout and passes it to bind. bind resolves twenty-two children by id in field
 * order and takes one field, mineRl, straight from the root. An instance is built only after every
 * lookup succeeds; the first missing id is reported in a NullPointerException. Because mineRl and
 * the root are one object, changing the root's type affects both the cast in bind and that field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class ActivityMineCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. bind casts the supplied view to that type, so a
   * layout whose root is another type cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aideCityIv;

  @NonNull
  public final ImageView aideCountyIv;

  @NonNull
  public final ImageView aideProvinceIv;

  @NonNull
  public final ImageView bgIv;

  /**
   * Declared as the project's AutoRecyclerView. The view inflated under cre_rv must be that class,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AutoRecyclerView creRv;

  @NonNull
  public final FrameLayout detailFl;

  @NonNull
  public final ImageView detailIv;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final FrameLayout jkyFl;

  @NonNull
  public final ImageView leaderCityIv;

  @NonNull
  public final ImageView leaderCountyIv;

  @NonNull
  public final ImageView leaderProvinceIv;

  /**
   * Refers to the same object as rootView. bind assigns it by cast, not by lookup, so it can never
   * be the reason for a missing-view exception.
   */
  @NonNull
  public final RelativeLayout mineRl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final FrameLayout teachFl;

  @NonNull
  public final ImageView teacherCityIv;

  @NonNull
  public final ImageView teacherCountyIv;

  @NonNull
  public final ImageView teacherProvinceIv;

  @NonNull
  public final ImageView tipsIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout totalLl;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final FrameLayout trainFl;

  /**
   * Private and reached only from bind. The argument order must match the call in bind exactly,
   * because most parameters share the ImageView or FrameLayout type and a swap would still
   * compile.
   */
  private ActivityMineCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aideCityIv, @NonNull ImageView aideCountyIv,
      @NonNull ImageView aideProvinceIv, @NonNull ImageView bgIv,
      @NonNull AutoRecyclerView creRv, @NonNull FrameLayout detailFl, @NonNull ImageView detailIv,
      @NonNull ImageView ivBarBack, @NonNull FrameLayout jkyFl, @NonNull ImageView leaderCityIv,
      @NonNull ImageView leaderCountyIv, @NonNull ImageView leaderProvinceIv,
      @NonNull RelativeLayout mineRl, @NonNull TextView nameTv, @NonNull FrameLayout teachFl,
      @NonNull ImageView teacherCityIv, @NonNull ImageView teacherCountyIv,
      @NonNull ImageView teacherProvinceIv, @NonNull ImageView tipsIv, @NonNull TextView titleTv,
      @NonNull LinearLayout totalLl, @NonNull TextView totalTv, @NonNull FrameLayout trainFl) {
    this.rootView = rootView;
    this.aideCityIv = aideCityIv;
    this.aideCountyIv = aideCountyIv;
    this.aideProvinceIv = aideProvinceIv;
    this.bgIv = bgIv;
    this.creRv = creRv;
    this.detailFl = detailFl;
    this.detailIv = detailIv;
    this.ivBarBack = ivBarBack;
    this.jkyFl = jkyFl;
    this.leaderCityIv = leaderCityIv;
    this.leaderCountyIv = leaderCountyIv;
    this.leaderProvinceIv = leaderProvinceIv;
    this.mineRl = mineRl;
    this.nameTv = nameTv;
    this.teachFl = teachFl;
    this.teacherCityIv = teacherCityIv;
    this.teacherCountyIv = teacherCountyIv;
    this.teacherProvinceIv = teacherProvinceIv;
    this.tipsIv = tipsIv;
    this.titleTv = titleTv;
    this.totalLl = totalLl;
    this.totalTv = totalTv;
    this.trainFl = trainFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since the inflater is told not to attach. Attaching
    // happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this block with id still set to the id it was searching for. The
    // code after the block relies on that to report the right view.
    missingId: {
      // Lookups run in field order. If both aide_city_iv and train_fl were absent, the exception
      // would name aide_city_iv and train_fl would never be checked.
      id = R.id.aide_city_iv;
      ImageView aideCityIv = ViewBindings.findChildViewById(rootView, id);
      if (aideCityIv == null) {
        break missingId;
      }

      id = R.id.aide_county_iv;
      ImageView aideCountyIv = ViewBindings.findChildViewById(rootView, id);
      if (aideCountyIv == null) {
        break missingId;
      }

      id = R.id.aide_province_iv;
      ImageView aideProvinceIv = ViewBindings.findChildViewById(rootView, id);
      if (aideProvinceIv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.cre_rv;
      AutoRecyclerView creRv = ViewBindings.findChildViewById(rootView, id);
      if (creRv == null) {
        break missingId;
      }

      id = R.id.detail_fl;
      // The variable type fixes the expected class. A view with detail_fl that is not a
      // FrameLayout throws a ClassCastException here, not a null break.
      FrameLayout detailFl = ViewBindings.findChildViewById(rootView, id);
      if (detailFl == null) {
        break missingId;
      }

      id = R.id.detail_iv;
      ImageView detailIv = ViewBindings.findChildViewById(rootView, id);
      if (detailIv == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.jky_fl;
      FrameLayout jkyFl = ViewBindings.findChildViewById(rootView, id);
      if (jkyFl == null) {
        break missingId;
      }

      id = R.id.leader_city_iv;
      ImageView leaderCityIv = ViewBindings.findChildViewById(rootView, id);
      if (leaderCityIv == null) {
        break missingId;
      }

      id = R.id.leader_county_iv;
      ImageView leaderCountyIv = ViewBindings.findChildViewById(rootView, id);
      if (leaderCountyIv == null) {
        break missingId;
      }

      id = R.id.leader_province_iv;
      ImageView leaderProvinceIv = ViewBindings.findChildViewById(rootView, id);
      if (leaderProvinceIv == null) {
        break missingId;
      }

      // The root itself is used rather than a child search. If the root is not a RelativeLayout,
      // this cast throws a ClassCastException before the later lookups run, so the missing-view
      // message is not produced.
      RelativeLayout mineRl = (RelativeLayout) rootView;

      // id is reassigned before each lookup, so the value left from the previous step does not
      // leak into the error path.
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.teach_fl;
      FrameLayout teachFl = ViewBindings.findChildViewById(rootView, id);
      if (teachFl == null) {
        break missingId;
      }

      id = R.id.teacher_city_iv;
      ImageView teacherCityIv = ViewBindings.findChildViewById(rootView, id);
      if (teacherCityIv == null) {
        break missingId;
      }

      id = R.id.teacher_county_iv;
      ImageView teacherCountyIv = ViewBindings.findChildViewById(rootView, id);
      if (teacherCountyIv == null) {
        break missingId;
      }

      id = R.id.teacher_province_iv;
      ImageView teacherProvinceIv = ViewBindings.findChildViewById(rootView, id);
      if (teacherProvinceIv == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      ImageView tipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_ll;
      // The row container is a child found by its own id, separate from the root.
      LinearLayout totalLl = ViewBindings.findChildViewById(rootView, id);
      if (totalLl == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.train_fl;
      FrameLayout trainFl = ViewBindings.findChildViewById(rootView, id);
      if (trainFl == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views. rootView is cast again for the
      // root field, giving the same object as mineRl.
      return new ActivityMineCenterBinding((RelativeLayout) rootView, aideCityIv, aideCountyIv,
          aideProvinceIv, bgIv, creRv, detailFl, detailIv, ivBarBack, jkyFl, leaderCityIv,
          leaderCountyIv, leaderProvinceIv, mineRl, nameTv, teachFl, teacherCityIv, teacherCountyIv,
          teacherProvinceIv, tipsIv, titleTv, totalLl, totalTv, trainFl);
    }
    // The numeric id becomes its package:type/entry name. For example, a missing tips_iv yields
    // "Missing required view with ID: com.zb.byjy:id/tips_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
