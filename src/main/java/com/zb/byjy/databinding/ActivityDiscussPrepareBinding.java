/*
 * Holds typed references to the views of the activity_discuss_prepare layout, so callers reach
 * them without repeated id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind checks 21 required ids in a fixed order and throws on the first one it cannot find.
 * The root LinearLayout is stored twice, as rootView and as discussLl. The title include is
 * wrapped in its own CommonTitleBinding, and every field is final and set once by the private
 * constructor.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.weldalia.inputview.InputView;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;
import com.zb.byjy.view.WrapContentHeightViewPager;

@SuppressWarnings("all")
public final class ActivityDiscussPrepareBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it and discussLl points to the
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIvDown;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final InputView bottomInput;

  @NonNull
  public final FrameLayout contentFl;

  /**
   * Not found by id: bind assigns the root itself here, so discussLl and getRoot() are one object
   * and changes through either show on both.
   */
  @NonNull
  public final LinearLayout discussLl;

  @NonNull
  public final TextView discussMajorTv;

  @NonNull
  public final AutoRecyclerView discussRv;

  @NonNull
  public final TextView discussTitleTv;

  @NonNull
  public final LinearLayout fileLl;

  @NonNull
  public final TextView fileTv;

  @NonNull
  public final ImageView fullScreenIv;

  @NonNull
  public final TextView jaTv;

  @NonNull
  public final TextView kjTv;

  @NonNull
  public final ViewPager landViewPager;

  @NonNull
  public final AutoRecyclerView outlineLandRv;

  @NonNull
  public final AutoRecyclerView outlineRv;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final LinearLayout tabLl;

  /**
   * A nested binding built by CommonTitleBinding.bind from the view under the title id, not the
   * raw view, so the title's widgets are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  @NonNull
  public final TextView xaTv;

  @NonNull
  public final TextView xtTv;

  /**
   * Private, so instances come only from bind, which has already rejected every null; many
   * parameters share a type, so a reordered argument list would still compile but wire the wrong
   * views.
   */
  private ActivityDiscussPrepareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIvDown, @NonNull ImageView backIv, @NonNull InputView bottomInput,
      @NonNull FrameLayout contentFl, @NonNull LinearLayout discussLl,
      @NonNull TextView discussMajorTv, @NonNull AutoRecyclerView discussRv,
      @NonNull TextView discussTitleTv, @NonNull LinearLayout fileLl, @NonNull TextView fileTv,
      @NonNull ImageView fullScreenIv, @NonNull TextView jaTv, @NonNull TextView kjTv,
      @NonNull ViewPager landViewPager, @NonNull AutoRecyclerView outlineLandRv,
      @NonNull AutoRecyclerView outlineRv, @NonNull NestedScrollView sv,
      @NonNull LinearLayout tabLl, @NonNull CommonTitleBinding title,
      @NonNull WrapContentHeightViewPager viewPager, @NonNull TextView xaTv,
      @NonNull TextView xtTv) {
    this.rootView = rootView;
    this.arrowIvDown = arrowIvDown;
    this.backIv = backIv;
    this.bottomInput = bottomInput;
    this.contentFl = contentFl;
    this.discussLl = discussLl;
    this.discussMajorTv = discussMajorTv;
    this.discussRv = discussRv;
    this.discussTitleTv = discussTitleTv;
    this.fileLl = fileLl;
    this.fileTv = fileTv;
    this.fullScreenIv = fullScreenIv;
    this.jaTv = jaTv;
    this.kjTv = kjTv;
    this.landViewPager = landViewPager;
    this.outlineLandRv = outlineLandRv;
    this.outlineRv = outlineRv;
    this.sv = sv;
    this.tabLl = tabLl;
    this.title = title;
    this.viewPager = viewPager;
    this.xaTv = xaTv;
    this.xtTv = xtTv;
  }

  /**
   * Returns the LinearLayout the binding was built on, which is the top of the inflated tree when
   * the binding came from inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root rather than the
    // parent; parent, when given, only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_discuss_prepare, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussPrepareBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step sets id first, then breaks out of this block on a null result; the block ends in a
    // return, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.arrow_iv_down;
      ImageView arrowIvDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowIvDown == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_input;
      InputView bottomInput = ViewBindings.findChildViewById(rootView, id);
      if (bottomInput == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      // A cast, not a lookup; if the root is not a LinearLayout this throws ClassCastException,
      // and none of the ids after this point are checked.
      LinearLayout discussLl = (LinearLayout) rootView;

      id = R.id.discuss_major_tv;
      TextView discussMajorTv = ViewBindings.findChildViewById(rootView, id);
      if (discussMajorTv == null) {
        break missingId;
      }

      id = R.id.discuss_rv;
      AutoRecyclerView discussRv = ViewBindings.findChildViewById(rootView, id);
      if (discussRv == null) {
        break missingId;
      }

      id = R.id.discuss_title_tv;
      TextView discussTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (discussTitleTv == null) {
        break missingId;
      }

      id = R.id.file_ll;
      LinearLayout fileLl = ViewBindings.findChildViewById(rootView, id);
      if (fileLl == null) {
        break missingId;
      }

      id = R.id.file_tv;
      TextView fileTv = ViewBindings.findChildViewById(rootView, id);
      if (fileTv == null) {
        break missingId;
      }

      id = R.id.full_screen_iv;
      ImageView fullScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIv == null) {
        break missingId;
      }

      id = R.id.ja_tv;
      TextView jaTv = ViewBindings.findChildViewById(rootView, id);
      if (jaTv == null) {
        break missingId;
      }

      id = R.id.kj_tv;
      TextView kjTv = ViewBindings.findChildViewById(rootView, id);
      if (kjTv == null) {
        break missingId;
      }

      id = R.id.land_view_pager;
      ViewPager landViewPager = ViewBindings.findChildViewById(rootView, id);
      if (landViewPager == null) {
        break missingId;
      }

      id = R.id.outline_land_rv;
      AutoRecyclerView outlineLandRv = ViewBindings.findChildViewById(rootView, id);
      if (outlineLandRv == null) {
        break missingId;
      }

      id = R.id.outline_rv;
      AutoRecyclerView outlineRv = ViewBindings.findChildViewById(rootView, id);
      if (outlineRv == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only the nested binding is kept, not the view itself.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wrapped at once, so the constructor receives the nested binding in place of the View.
      CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

      id = R.id.view_pager;
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xa_tv;
      TextView xaTv = ViewBindings.findChildViewById(rootView, id);
      if (xaTv == null) {
        break missingId;
      }

      id = R.id.xt_tv;
      TextView xtTv = ViewBindings.findChildViewById(rootView, id);
      if (xtTv == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null views.
      return new ActivityDiscussPrepareBinding((LinearLayout) rootView, arrowIvDown, backIv,
          bottomInput, contentFl, discussLl, discussMajorTv, discussRv, discussTitleTv, fileLl,
          fileTv, fullScreenIv, jaTv, kjTv, landViewPager, outlineLandRv, outlineRv, sv, tabLl,
          binding_title, viewPager, xaTv, xtTv);
    }
    // id names the first missing view in lookup order; for example, if back_iv and tab_ll are both
    // absent, the break at back_iv fires first and the message ends with the name in
    // package:id/back_iv form.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved resource name is appended so the message says which id is absent, not just that
    // a view was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
