/*
 * Binds one inflated layout to typed fields, one for each required child view, so screen code can
 * reach those views without its own id lookups. The inflate overloads expand the layout resource
 * and pass its root to bind. bind looks up each child by id in a fixed order, and the private
 * constructor only stores the results. If any lookup finds nothing, no binding is built and a
 * NullPointerException names the missing resource. The fields are final and set once, so each
 * binding reflects the view tree as it was when bind ran.
 */
package com.zb.byjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zb.byjy.R;
import com.zb.byjy.view.AutoRecyclerView;

/**
 * Instances come only from bind, directly or through inflate, so every public field refers to a
 * view that was present when the binding was made.
 */
public final class ActivityHeadmasterDetailBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout, so a root of any other class fails with
   * ClassCastException. The cast runs only after every child lookup has succeeded.
   */
  private final LinearLayout rootView;

  /**
   * Each public view field holds the single descendant found under its own R.id. None can be null
   * once constructed, because bind refuses to build a binding with a missing child.
   */
  public final CardView achieveCv;

  public final LinearLayout achieveLl;

  /**
   * The recycler fields use the project's AutoRecyclerView type. A layout that declares a plain
   * RecyclerView under one of these ids fails the implicit cast in bind rather than returning
   * null.
   */
  public final AutoRecyclerView achieveRv;

  public final TextView achieveTv;

  public final TextView allAchieveTv;

  public final TextView allReportTv;

  public final TextView allTvArticle;

  public final TextView allTvLesson;

  public final TextView allTvLessonQb;

  public final TextView allTvLessonXb;

  public final ImageView arrowAchieveIv;

  public final ImageView arrowIvArticle;

  public final ImageView arrowIvLesson;

  public final ImageView arrowIvLessonQb;

  public final ImageView arrowIvLessonXb;

  public final ImageView arrowRReport;

  public final CardView articleCv;

  public final ImageView articleIv;

  public final LinearLayout articleLl;

  public final AutoRecyclerView articleRv;

  public final TextView articleTv;

  public final FrameLayout attentionFl;

  public final ImageView attentionIv;

  public final TextView attentionTv;

  /**
   * This field and attentionTv come from two distinct ids, attention_tv1 and attention_tv, so each
   * is looked up on its own.
   */
  public final TextView attentionTv1;

  public final ImageView avtarIv;

  public final LinearLayout courseLl;

  public final ImageView highLessonIv;

  public final AutoRecyclerView highLessonRv;

  public final TextView introduceTv;

  public final LinearLayout lessonLl;

  public final TextView lessonTv;

  public final LinearLayout logLl;

  public final TextView logTv;

  public final ImageView medalIv;

  public final LinearLayout memberLl;

  public final TextView memberTv;

  public final TextView nameTv;

  public final TextView news;

  public final ImageView newsview;

  public final LinearLayout qbCourseLl;

  public final ImageView qbIv;

  public final LinearLayout qbLl;

  public final AutoRecyclerView qbRv;

  public final TextView qbTv;

  public final LinearLayout reportLl;

  public final AutoRecyclerView reportRv;

  public final LinearLayout xbCourseLl;

  public final ImageView xbIv;

  public final LinearLayout xbLl;

  public final AutoRecyclerView xbRv;

  public final TextView xbTv;

  /**
   * Private so that only bind, after its null checks, can supply the arguments. Many neighbouring
   * parameters share a type, such as the runs of TextView and ImageView, so a change of order here
   * or at the call in bind would still compile but would store views in the wrong fields.
   */
  private ActivityHeadmasterDetailBinding(LinearLayout rootView, CardView achieveCv,
      LinearLayout achieveLl, AutoRecyclerView achieveRv, TextView achieveTv,
      TextView allAchieveTv, TextView allReportTv, TextView allTvArticle, TextView allTvLesson,
      TextView allTvLessonQb, TextView allTvLessonXb, ImageView arrowAchieveIv,
      ImageView arrowIvArticle, ImageView arrowIvLesson, ImageView arrowIvLessonQb,
      ImageView arrowIvLessonXb, ImageView arrowRReport, CardView articleCv, ImageView articleIv,
      LinearLayout articleLl, AutoRecyclerView articleRv, TextView articleTv,
      FrameLayout attentionFl, ImageView attentionIv, TextView attentionTv, TextView attentionTv1,
      ImageView avtarIv, LinearLayout courseLl, ImageView highLessonIv,
      AutoRecyclerView highLessonRv, TextView introduceTv, LinearLayout lessonLl,
      TextView lessonTv, LinearLayout logLl, TextView logTv, ImageView medalIv,
      LinearLayout memberLl, TextView memberTv, TextView nameTv, TextView news,
      ImageView newsview, LinearLayout qbCourseLl, ImageView qbIv, LinearLayout qbLl,
      AutoRecyclerView qbRv, TextView qbTv, LinearLayout reportLl, AutoRecyclerView reportRv,
      LinearLayout xbCourseLl, ImageView xbIv, LinearLayout xbLl, AutoRecyclerView xbRv,
      TextView xbTv) {
    // Plain assignments with no checks. All validation has already happened in bind, and the
    // constructor trusts its arguments.
    this.rootView = rootView;
    this.achieveCv = achieveCv;
    this.achieveLl = achieveLl;
    this.achieveRv = achieveRv;
    this.achieveTv = achieveTv;
    this.allAchieveTv = allAchieveTv;
    this.allReportTv = allReportTv;
    this.allTvArticle = allTvArticle;
    this.allTvLesson = allTvLesson;
    this.allTvLessonQb = allTvLessonQb;
    this.allTvLessonXb = allTvLessonXb;
    this.arrowAchieveIv = arrowAchieveIv;
    this.arrowIvArticle = arrowIvArticle;
    this.arrowIvLesson = arrowIvLesson;
    this.arrowIvLessonQb = arrowIvLessonQb;
    this.arrowIvLessonXb = arrowIvLessonXb;
    this.arrowRReport = arrowRReport;
    this.articleCv = articleCv;
    this.articleIv = articleIv;
    this.articleLl = articleLl;
    this.articleRv = articleRv;
    this.articleTv = articleTv;
    this.attentionFl = attentionFl;
    this.attentionIv = attentionIv;
    this.attentionTv = attentionTv;
    this.attentionTv1 = attentionTv1;
    this.avtarIv = avtarIv;
    this.courseLl = courseLl;
    this.highLessonIv = highLessonIv;
    this.highLessonRv = highLessonRv;
    this.introduceTv = introduceTv;
    this.lessonLl = lessonLl;
    this.lessonTv = lessonTv;
    this.logLl = logLl;
    this.logTv = logTv;
    this.medalIv = medalIv;
    this.memberLl = memberLl;
    this.memberTv = memberTv;
    this.nameTv = nameTv;
    this.news = news;
    this.newsview = newsview;
    this.qbCourseLl = qbCourseLl;
    this.qbIv = qbIv;
    this.qbLl = qbLl;
    this.qbRv = qbRv;
    this.qbTv = qbTv;
    this.reportLl = reportLl;
    this.reportRv = reportRv;
    this.xbCourseLl = xbCourseLl;
    this.xbIv = xbIv;
    this.xbLl = xbLl;
    this.xbRv = xbRv;
    this.xbTv = xbTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. The returned root is therefore detached, and its own
   * layout_ attributes are not turned into LayoutParams until something adds it to a parent.
   */
  public static ActivityHeadmasterDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it lets the inflater build the root's LayoutParams from that parent. The
   * attachToParent flag decides whether the root is also added to it.
   */
  public static ActivityHeadmasterDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false. With attach set to true, LayoutInflater would
    // return the parent instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_headmaster_detail, parent, false);
    // Attaching is done by hand after inflation, so the root is added as the parent's last child.
    // If attachToParent is true and parent is null, addView throws NullPointerException before any
    // binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, but lookups search only within the inflated root, so
    // views elsewhere in the parent can never be matched.
    return bind(root);
  }

  /**
   * Also usable on a view tree that was inflated elsewhere, as long as its root is a LinearLayout
   * and it contains every required id. Lookups run in a fixed order, and the first id that finds
   * nothing stops the method. For example, if achieve_cv exists but achieve_ll does not, the
   * exception names achieve_ll and no later id is checked.
   */
  public static ActivityHeadmasterDetailBinding bind(View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found. The error path reads that id to build its message.
    int id;
    // Labeled block used as an early exit. Each failed check breaks out of it, while the success
    // path returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.achieve_cv;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared local type, so a view with the right id but the wrong class throws
      // ClassCastException here instead of yielding null.
      CardView achieveCv = ViewBindings.findChildViewById(rootView, id);
      if (achieveCv == null) {
        break missingId;
      }

      id = R.id.achieve_ll;
      LinearLayout achieveLl = ViewBindings.findChildViewById(rootView, id);
      if (achieveLl == null) {
        break missingId;
      }

      id = R.id.achieve_rv;
      AutoRecyclerView achieveRv = ViewBindings.findChildViewById(rootView, id);
      if (achieveRv == null) {
        break missingId;
      }

      id = R.id.achieve_tv;
      TextView achieveTv = ViewBindings.findChildViewById(rootView, id);
      if (achieveTv == null) {
        break missingId;
      }

      id = R.id.all_achieve_tv;
      TextView allAchieveTv = ViewBindings.findChildViewById(rootView, id);
      if (allAchieveTv == null) {
        break missingId;
      }

      id = R.id.all_report_tv;
      TextView allReportTv = ViewBindings.findChildViewById(rootView, id);
      if (allReportTv == null) {
        break missingId;
      }

      id = R.id.all_tv_article;
      TextView allTvArticle = ViewBindings.findChildViewById(rootView, id);
      if (allTvArticle == null) {
        break missingId;
      }

      id = R.id.all_tv_lesson;
      TextView allTvLesson = ViewBindings.findChildViewById(rootView, id);
      if (allTvLesson == null) {
        break missingId;
      }

      id = R.id.all_tv_lesson_qb;
      TextView allTvLessonQb = ViewBindings.findChildViewById(rootView, id);
      if (allTvLessonQb == null) {
        break missingId;
      }

      id = R.id.all_tv_lesson_xb;
      TextView allTvLessonXb = ViewBindings.findChildViewById(rootView, id);
      if (allTvLessonXb == null) {
        break missingId;
      }

      id = R.id.arrow_achieve_iv;
      ImageView arrowAchieveIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowAchieveIv == null) {
        break missingId;
      }

      id = R.id.arrow_iv_article;
      ImageView arrowIvArticle = ViewBindings.findChildViewById(rootView, id);
      if (arrowIvArticle == null) {
        break missingId;
      }

      id = R.id.arrow_iv_lesson;
      ImageView arrowIvLesson = ViewBindings.findChildViewById(rootView, id);
      if (arrowIvLesson == null) {
        break missingId;
      }

      id = R.id.arrow_iv_lesson_qb;
      ImageView arrowIvLessonQb = ViewBindings.findChildViewById(rootView, id);
      if (arrowIvLessonQb == null) {
        break missingId;
      }

      id = R.id.arrow_iv_lesson_xb;
      ImageView arrowIvLessonXb = ViewBindings.findChildViewById(rootView, id);
      if (arrowIvLessonXb == null) {
        break missingId;
      }

      id = R.id.arrow_r_report;
      ImageView arrowRReport = ViewBindings.findChildViewById(rootView, id);
      if (arrowRReport == null) {
        break missingId;
      }

      id = R.id.article_cv;
      CardView articleCv = ViewBindings.findChildViewById(rootView, id);
      if (articleCv == null) {
        break missingId;
      }

      id = R.id.article_iv;
      ImageView articleIv = ViewBindings.findChildViewById(rootView, id);
      if (articleIv == null) {
        break missingId;
      }

      id = R.id.article_ll;
      LinearLayout articleLl = ViewBindings.findChildViewById(rootView, id);
      if (articleLl == null) {
        break missingId;
      }

      id = R.id.article_rv;
      AutoRecyclerView articleRv = ViewBindings.findChildViewById(rootView, id);
      if (articleRv == null) {
        break missingId;
      }

      id = R.id.article_tv;
      TextView articleTv = ViewBindings.findChildViewById(rootView, id);
      if (articleTv == null) {
        break missingId;
      }

      id = R.id.attention_fl;
      FrameLayout attentionFl = ViewBindings.findChildViewById(rootView, id);
      if (attentionFl == null) {
        break missingId;
      }

      id = R.id.attention_iv;
      ImageView attentionIv = ViewBindings.findChildViewById(rootView, id);
      if (attentionIv == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.attention_tv1;
      TextView attentionTv1 = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv1 == null) {
        break missingId;
      }

      id = R.id.avtar_iv;
      ImageView avtarIv = ViewBindings.findChildViewById(rootView, id);
      if (avtarIv == null) {
        break missingId;
      }

      id = R.id.course_ll;
      LinearLayout courseLl = ViewBindings.findChildViewById(rootView, id);
      if (courseLl == null) {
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

      id = R.id.introduce_tv;
      TextView introduceTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.lesson_ll;
      LinearLayout lessonLl = ViewBindings.findChildViewById(rootView, id);
      if (lessonLl == null) {
        break missingId;
      }

      id = R.id.lesson_tv;
      TextView lessonTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonTv == null) {
        break missingId;
      }

      id = R.id.log_ll;
      LinearLayout logLl = ViewBindings.findChildViewById(rootView, id);
      if (logLl == null) {
        break missingId;
      }

      id = R.id.log_tv;
      TextView logTv = ViewBindings.findChildViewById(rootView, id);
      if (logTv == null) {
        break missingId;
      }

      id = R.id.medal_iv;
      ImageView medalIv = ViewBindings.findChildViewById(rootView, id);
      if (medalIv == null) {
        break missingId;
      }

      id = R.id.member_ll;
      LinearLayout memberLl = ViewBindings.findChildViewById(rootView, id);
      if (memberLl == null) {
        break missingId;
      }

      id = R.id.member_tv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The news and newsview ids are unrelated to each other despite the shared prefix, and each
      // is checked and stored separately like every other child.
      id = R.id.news;
      TextView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.newsview;
      ImageView newsview = ViewBindings.findChildViewById(rootView, id);
      if (newsview == null) {
        break missingId;
      }

      id = R.id.qb_course_ll;
      LinearLayout qbCourseLl = ViewBindings.findChildViewById(rootView, id);
      if (qbCourseLl == null) {
        break missingId;
      }

      id = R.id.qb_iv;
      ImageView qbIv = ViewBindings.findChildViewById(rootView, id);
      if (qbIv == null) {
        break missingId;
      }

      id = R.id.qb_ll;
      LinearLayout qbLl = ViewBindings.findChildViewById(rootView, id);
      if (qbLl == null) {
        break missingId;
      }

      id = R.id.qb_rv;
      AutoRecyclerView qbRv = ViewBindings.findChildViewById(rootView, id);
      if (qbRv == null) {
        break missingId;
      }

      id = R.id.qb_tv;
      TextView qbTv = ViewBindings.findChildViewById(rootView, id);
      if (qbTv == null) {
        break missingId;
      }

      id = R.id.report_ll;
      LinearLayout reportLl = ViewBindings.findChildViewById(rootView, id);
      if (reportLl == null) {
        break missingId;
      }

      id = R.id.report_rv;
      AutoRecyclerView reportRv = ViewBindings.findChildViewById(rootView, id);
      if (reportRv == null) {
        break missingId;
      }

      id = R.id.xb_course_ll;
      LinearLayout xbCourseLl = ViewBindings.findChildViewById(rootView, id);
      if (xbCourseLl == null) {
        break missingId;
      }

      id = R.id.xb_iv;
      ImageView xbIv = ViewBindings.findChildViewById(rootView, id);
      if (xbIv == null) {
        break missingId;
      }

      id = R.id.xb_ll;
      LinearLayout xbLl = ViewBindings.findChildViewById(rootView, id);
      if (xbLl == null) {
        break missingId;
      }

      id = R.id.xb_rv;
      AutoRecyclerView xbRv = ViewBindings.findChildViewById(rootView, id);
      if (xbRv == null) {
        break missingId;
      }

      // Last required lookup. Only if this one and every earlier lookup succeed does control reach
      // the constructor call.
      id = R.id.xb_tv;
      TextView xbTv = ViewBindings.findChildViewById(rootView, id);
      if (xbTv == null) {
        break missingId;
      }

      // The cast of rootView happens here, after all lookups have passed. A wrong root class
      // therefore shows up as ClassCastException only when every child id is present.
      return new ActivityHeadmasterDetailBinding((LinearLayout) rootView, achieveCv, achieveLl,
          achieveRv, achieveTv, allAchieveTv, allReportTv, allTvArticle, allTvLesson, allTvLessonQb,
          allTvLessonXb, arrowAchieveIv, arrowIvArticle, arrowIvLesson, arrowIvLessonQb,
          arrowIvLessonXb, arrowRReport, articleCv, articleIv, articleLl, articleRv, articleTv,
          attentionFl, attentionIv, attentionTv, attentionTv1, avtarIv, courseLl, highLessonIv,
          highLessonRv, introduceTv, lessonLl, lessonTv, logLl, logTv, medalIv, memberLl, memberTv,
          nameTv, news, newsview, qbCourseLl, qbIv, qbLl, qbRv, qbTv, reportLl, reportRv,
          xbCourseLl, xbIv, xbLl, xbRv, xbTv);
    }
    // Reached only through a break, so id is the missing view's id. getResourceName turns it into
    // the full name in the form package:id/entry_name, which is easier to match to the layout file
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses an unchecked exception, so callers of bind and inflate need not declare or catch it.
    // The message ends with the resource name, for example "Missing required view with ID: "
    // followed by the package and id/achieve_ll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
