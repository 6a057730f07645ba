/*
 * Gives typed access to the views of the fragment_home layout. inflate turns the layout into a
 * view tree and then calls bind. bind walks that tree once, looks up twenty-six required
 * descendant views by id, and stores them with the RelativeLayout root in final fields of a new
 * instance. Callers can also call bind directly on a tree they inflated elsewhere. If any required
 * view can't be found, construction stops with an exception naming that id, so a returned binding
 * always has every field set. The instance keeps no other state; it only holds references into the
 * one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the searched view to RelativeLayout, so a layout
   * whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once by the constructor from a successful lookup in bind and is never
   * reassigned. A second inflate yields a separate binding with its own views.
   */
  @NonNull
  public final AutoRecyclerView achieveRv;

  @NonNull
  public final TextView allNewsTv;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView allTvLesson;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView arrowIvLesson;

  @NonNull
  public final ImageView arrowRNews;

  /**
   * The two Banner fields come from two distinct ids, banner and banner_show. Each is looked up
   * separately, so both must be present in the layout.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerShow;

  @NonNull
  public final ImageView highLessonIv;

  @NonNull
  public final AutoRecyclerView highLessonRv;

  @NonNull
  public final LinearLayout homeLl;

  @NonNull
  public final RectangleIndicator ind;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final ImageView medalIv;

  @NonNull
  public final ImageView myIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView news;

  @NonNull
  public final AutoRecyclerView newsRv;

  @NonNull
  public final ImageView newsview;

  /**
   * The ids my_iv, search_et, search_iv, search_ll and title_rl are also bound by
   * FragmentLessonBinding. Reusing them across layouts is harmless because each bind call searches
   * only under its own root.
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

  @NonNull
  public final AutoRecyclerView topRv;

  /**
   * Private, so an instance can only come from bind, after every view has been checked. The
   * arguments are stored as given, in field order.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AutoRecyclerView achieveRv,
      @NonNull TextView allNewsTv, @NonNull TextView allTv, @NonNull TextView allTvLesson,
      @NonNull ImageView arrowIv, @NonNull ImageView arrowIvLesson, @NonNull ImageView arrowRNews,
      @NonNull Banner banner, @NonNull Banner bannerShow, @NonNull ImageView highLessonIv,
      @NonNull AutoRecyclerView highLessonRv, @NonNull LinearLayout homeLl,
      @NonNull RectangleIndicator ind, @NonNull LinearLayout mainLl, @NonNull ImageView medalIv,
      @NonNull ImageView myIv, @NonNull TextView nameTv, @NonNull TextView news,
      @NonNull AutoRecyclerView newsRv, @NonNull ImageView newsview, @NonNull TextView searchEt,
      @NonNull ImageView searchIv, @NonNull LinearLayout searchLl,
      @NonNull SmartRefreshLayout smartLayout, @NonNull RelativeLayout titleRl,
      @NonNull AutoRecyclerView topRv) {
    this.rootView = rootView;
    this.achieveRv = achieveRv;
    this.allNewsTv = allNewsTv;
    this.allTv = allTv;
    this.allTvLesson = allTvLesson;
    this.arrowIv = arrowIv;
    this.arrowIvLesson = arrowIvLesson;
    this.arrowRNews = arrowRNews;
    this.banner = banner;
    this.bannerShow = bannerShow;
    this.highLessonIv = highLessonIv;
    this.highLessonRv = highLessonRv;
    this.homeLl = homeLl;
    this.ind = ind;
    this.mainLl = mainLl;
    this.medalIv = medalIv;
    this.myIv = myIv;
    this.nameTv = nameTv;
    this.news = news;
    this.newsRv = newsRv;
    this.newsview = newsview;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchLl = searchLl;
    this.smartLayout = smartLayout;
    this.titleRl = titleRl;
    this.topRv = topRv;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build
   * LayoutParams from. Use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent, when given, only supplies LayoutParams for
    // the root. Attaching is done by hand below, because an attaching inflate returns the parent,
    // while bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation itself. It only searches the given tree, which must have been inflated
   * from fragment_home for the ids to match.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block acts as a forward exit. Each failed lookup breaks out with id still
    // holding the view just tried. For example, if all_news_tv is absent, id equals
    // R.id.all_news_tv when the block exits, and that name appears in the exception.
    missingId: {
      id = R.id.achieve_rv;
      // findChildViewById searches the descendants of rootView, and the generic result takes the
      // declared type at this assignment. A view with this id but a different class therefore
      // fails with ClassCastException rather than the missing-view error.
      AutoRecyclerView achieveRv = ViewBindings.findChildViewById(rootView, id);
      if (achieveRv == null) {
        break missingId;
      }

      id = R.id.all_news_tv;
      TextView allNewsTv = ViewBindings.findChildViewById(rootView, id);
      if (allNewsTv == null) {
        break missingId;
      }

      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.all_tv_lesson;
      TextView allTvLesson = ViewBindings.findChildViewById(rootView, id);
      if (allTvLesson == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.arrow_iv_lesson;
      ImageView arrowIvLesson = ViewBindings.findChildViewById(rootView, id);
      if (arrowIvLesson == null) {
        break missingId;
      }

      id = R.id.arrow_r_news;
      ImageView arrowRNews = ViewBindings.findChildViewById(rootView, id);
      if (arrowRNews == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_show;
      Banner bannerShow = ViewBindings.findChildViewById(rootView, id);
      if (bannerShow == null) {
        break missingId;
      }

      id = R.id.high_lesson_iv;
      ImageView highLessonIv = ViewBindings.findChildViewById(rootView, id);
      if (highLessonIv == null) {
        break missingId;
      }

      id = R.id.high_lesson_rv;
      AutoRecyclerView highLessonRv = ViewBindings.findChildViewById(rootView, id);
      if (highLessonRv == null) {
        break missingId;
      }

      id = R.id.home_ll;
      LinearLayout homeLl = ViewBindings.findChildViewById(rootView, id);
      if (homeLl == null) {
        break missingId;
      }

      id = R.id.ind;
      RectangleIndicator ind = ViewBindings.findChildViewById(rootView, id);
      if (ind == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.medal_iv;
      ImageView medalIv = ViewBindings.findChildViewById(rootView, id);
      if (medalIv == null) {
        break missingId;
      }

      id = R.id.my_iv;
      ImageView myIv = ViewBindings.findChildViewById(rootView, id);
      if (myIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.news;
      TextView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.news_rv;
      AutoRecyclerView newsRv = ViewBindings.findChildViewById(rootView, id);
      if (newsRv == null) {
        break missingId;
      }

      id = R.id.newsview;
      ImageView newsview = ViewBindings.findChildViewById(rootView, id);
      if (newsview == null) {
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

      id = R.id.top_rv;
      AutoRecyclerView topRv = ViewBindings.findChildViewById(rootView, id);
      if (topRv == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The root cast comes last, so a missing
      // child is reported before a wrong root type could be.
      return new FragmentHomeBinding((RelativeLayout) rootView, achieveRv, allNewsTv, allTv,
          allTvLesson, arrowIv, arrowIvLesson, arrowRNews, banner, bannerShow, highLessonIv,
          highLessonRv, homeLl, ind, mainLl, medalIv, myIv, nameTv, news, newsRv, newsview, searchEt,
          searchIv, searchLl, smartLayout, titleRl, topRv);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message is
    // readable. For example, if top_rv is the first view missing, the message ends in id/top_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
