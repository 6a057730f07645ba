/*
 * Builds a home screen under one pull-to-refresh layout. It holds two image carousels, a fixed
 * six-entry menu grid, horizontal rows of high-level courses and achievements, and a news list.
 * initView sets up layout sizes, adapters and click handlers for each section, then runs five
 * loaders, and pull-to-refresh runs the same five again. Each loader fetches through NewsManager
 * on a worker thread and swaps the result into its section's list on the current top activity's UI
 * thread. Click handlers read those same lists by position, and every navigation here is gated on
 * ZBClickLimitUtil.isFastClick returning true.
 */
package com.zb.byjy.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.indicator.CircleIndicator;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.AchieveListImgActivity;
import com.zb.byjy.activity.AchieveVideoDetailActivity;
import com.zb.byjy.activity.AchievementListActivity;
import com.zb.byjy.activity.DetailNormalActivityPlayer;
import com.zb.byjy.activity.HighLessonListActivity;
import com.zb.byjy.activity.HomeActivity;
import com.zb.byjy.activity.NewResourceActivity;
import com.zb.byjy.activity.NoticeListActivity;
import com.zb.byjy.activity.TeachTrainActivity;
import com.zb.byjy.activity.TeachingActActivity;
import com.zb.byjy.activity.WebActivity;
import com.zb.byjy.activity.WisdomTeachActivity;
import com.zb.byjy.activity.headmaster.FamousHeadmasterActivity;
import com.zb.byjy.activity.teacher.FamousTeacherActivity;
import com.zb.byjy.adapter.AchieveAdapter;
import com.zb.byjy.adapter.Banner1Adapter;
import com.zb.byjy.adapter.BannerAdapter;
import com.zb.byjy.adapter.HighLessonAdapter;
import com.zb.byjy.adapter.MenuAdapter;
import com.zb.byjy.adapter.NewsAdapter;
import com.zb.byjy.databinding.FragmentHomeBinding;
import com.zb.byjy.manager.NewsManager;
import com.zb.byjy.model.AchieveModel;
import com.zb.byjy.model.BannerModel;
import com.zb.byjy.model.CourseDetailModel;
import com.zb.byjy.model.MenuModel;
import com.zb.byjy.model.NewsModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.StatusBarUtil;
import com.zb.byjy.util.Utils;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener {
    BannerAdapter mBannerAdapter;
    /**
     * Courses for the horizontal high-level row. The row's click handler reads it by position to
     * get the course id.
     */
    List<CourseDetailModel> mCourseModelList;
    private AchieveAdapter mAchieveAdapter;
    /**
     * Achievements for the horizontal row. Clicks read the id and the type from it by position.
     */
    private List<AchieveModel> mAchieveModelList;
    HighLessonAdapter mHighLessonAdapter;
    private List<NewsModel> mNewsModelList;
    private NewsAdapter mNewsAdapter;
    /**
     * Created at declaration because initView clears it and gives it to BannerAdapter before any
     * load has run. listBanner refills it and pushes it to the banner with setDatas.
     */
    private List<BannerModel> mBannerModels = new ArrayList<>();
    /**
     * Notice-carousel data, handled the same way as mBannerModels but by listNoticeBanner and
     * Banner1Adapter.
     */
    private List<BannerModel> mBannerNoticeModels = new ArrayList<>();
    private Banner1Adapter mBanner1Adapter;

    @Override
    protected FragmentHomeBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {
        // A font loaded from the app's assets by file name is applied only to the name text.
        Typeface typeface= Typeface.createFromAsset(getContext().getAssets(),"AlimamaShuHeiTi-Bold.ttf");
        mBinding.nameTv.setTypeface(typeface);
        mCourseModelList = new ArrayList<>();
        mAchieveModelList = new ArrayList<>();
        mBinding.myIv.setOnClickListener(this);
        mNewsModelList = new ArrayList<>();
        mBinding.smartLayout.setEnableLoadMore(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listBanner();
                listNoticeBanner();
                achieveList();
                listHighLevelCourse();
                newsList();
                // The five loaders are only started here, so the indicator closes before any of
                // them finishes. Each section then updates on its own as its fetch completes, in
                // no fixed order.
                refreshLayout.finishRefresh();
            }
        });

        mBannerModels.clear();
        // Top padding equal to the status bar height keeps the content below the bar. The title
        // bar's layout params get the same value as their top margin.
        mBinding.homeLl.setPadding(0,StatusBarUtil.getStatusBarHeight(getActivity()),0,0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.titleRl.getLayoutParams();
        params.topMargin = StatusBarUtil.getStatusBarHeight(getActivity());
        // 广告轮播
        mBinding.bannerShow.getLayoutParams().height = (Utils.getDeviceSize(getContext()).x
                - AppUtils.dip2px(getContext(), 28))*130/347;
        mBannerAdapter = new BannerAdapter(mBannerModels, getActivity());
        // The ad banner uses this fragment as its lifecycle owner and a circle indicator. Its
        // height, set just above, is the screen width less 28dp scaled by 130/347.
        mBinding.bannerShow.addBannerLifecycleObserver(this).setAdapter(mBannerAdapter).setIndicator(new CircleIndicator(getActivity()));
        // 通知广告轮播
        mBinding.banner.isAutoLoop(false);

        // The notice banner has auto-loop switched off. Its height uses the same width less 28dp,
        // scaled by 60/347 instead of 130/347, and multiplying before dividing keeps integer
        // precision. Example: on a 1080 px wide screen where dip2px turns 28dp into 84 px, the
        // width is 996, the ad banner gets 996*130/347 = 373 px and this banner gets 996*60/347 =
        // 172 px.
        mBinding.banner.getLayoutParams().height = (Utils.getDeviceSize(getContext()).x
                - AppUtils.dip2px(getContext(), 28))*60/347;
        mBanner1Adapter = new Banner1Adapter(mBannerNoticeModels);
        // The indicator is the separate ind view from the layout, passed in rather than one the
        // banner creates.
        mBinding.banner.addBannerLifecycleObserver(this).setAdapter(mBanner1Adapter).setIndicator(mBinding.ind, false);


        // The menu entries are fixed. Their order in this list is what the click switch below maps
        // by position (0 to 5), so reordering here needs the same change there.
        List<MenuModel> menuModelList = new ArrayList<>();
        menuModelList.add(new MenuModel("资源中心", "", R.mipmap.home_icon1));
        menuModelList.add(new MenuModel("师资培训", "", R.mipmap.home_ac1_2));
        menuModelList.add(new MenuModel("一体化教研", "", R.mipmap.home_ac1_3));
        menuModelList.add(new MenuModel("教科研", "", R.mipmap.home_ac1_4));
        menuModelList.add(new MenuModel("名校长工作室","",R.mipmap.home_ac1_5));
        menuModelList.add(new MenuModel("名师工作室","",R.mipmap.home_ac1_6));

        mBinding.topRv.setScrollable(false);
        // Three columns lay the six entries out in two rows. Scrolling of this grid is switched
        // off just above.
        mBinding.topRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        MenuAdapter menuAdapter = new MenuAdapter(menuModelList);
        mBinding.topRv.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    HomeActivity homeActivity = (HomeActivity) AActivityBase.findActivity(HomeActivity.class);
                    Bundle bundle = new Bundle();
                    // Nothing launches unless HomeActivity is found among the open activities,
                    // although no branch uses the instance. A position outside 0 to 5 matches no
                    // case and does nothing.
                    if (homeActivity != null) {
                        switch (position) {
                            case 0:
                               AActivityBase.startActivity(NewResourceActivity.class);
                                break;
                            case 1:
                                // Entries 1 and 2 both pass status 0 in the bundle. The others
                                // start their screens with no extras.
                                bundle.putInt("status", 0);
                                AActivityBase.startActivity(TeachTrainActivity.class, bundle);
                                break;
                            case 2:
                                bundle.putInt("status", 0);
                                AActivityBase.startActivity(WisdomTeachActivity.class, bundle);
                                break;
                            case 3:
                                AActivityBase.startActivity(TeachingActActivity.class);
                                break;
                            case 4:
                                AActivityBase.startActivity(FamousHeadmasterActivity.class);
                                break;
                            case 5:
                                AActivityBase.startActivity(FamousTeacherActivity.class);
                                break;
                        }
                    }
                }
            }
        });
        mBinding.highLessonRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mHighLessonAdapter = new HighLessonAdapter(mCourseModelList);
        mBinding.highLessonRv.setAdapter(mHighLessonAdapter);
        mHighLessonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // The player screen receives the course id with type 0.
                    bundle.putString("courseId", mCourseModelList.get(position).getCourseId());
                    bundle.putInt("type", 0);
                    AActivityBase.startActivity(DetailNormalActivityPlayer.class, bundle);
                }
            }
        });

        mBinding.allTvLesson.setOnClickListener(this);
        mBinding.arrowIvLesson.setOnClickListener(this);
        mBinding.achieveRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mAchieveAdapter = new AchieveAdapter(mAchieveModelList);
        mBinding.achieveRv.setAdapter(mAchieveAdapter);
        mAchieveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("achieveId", mAchieveModelList.get(position).getAchieveId());
                    // An achieveType of "2" opens the video detail screen. Any other value opens
                    // the image list. Both screens receive the same achieveId extra.
                    if (mAchieveModelList.get(position).getAchieveType().equals("2"))
                        AActivityBase.startActivity(AchieveVideoDetailActivity.class, bundle);
                    else
                        AActivityBase.startActivity(AchieveListImgActivity.class, bundle);
                }
            }
        });
        mBinding.allTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZBClickLimitUtil.isFastClick())
                    AActivityBase.startActivity(AchievementListActivity.class);
            }
        });

        mBinding.newsRv.setScrollable(false);
        mBinding.newsRv.setHasFixedSize(true);
        // With its own scrolling and nested scrolling turned off, the news list does not scroll
        // separately inside the page.
        mBinding.newsRv.setNestedScrollingEnabled(false);
        mBinding.newsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNewsAdapter = new NewsAdapter(mNewsModelList);
        mBinding.newsRv.setAdapter(mNewsAdapter);
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    // The read report runs on a worker thread, and nothing waits for it. The web
                    // screen opens right away, whatever the report's outcome.
                    new ThreadTaskObject() {
                        @Override
                        public void run() {
                            NewsManager.newsRead(mNewsModelList.get(position).getNewsId());
                        }
                    }.start();
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("title", mNewsModelList.get(position).getTitle());
                    // The share link is built from this item's news id with type 0.
                    intent.putExtra("shareUrl", "https://www.eduportal.example/newsShare?id=" + mNewsModelList.get(position).getNewsId() + "&type=0");
                    // The page content is handed over through the static WebActivity.url field
                    // rather than the intent. It is set just before startActivity.
                    WebActivity.url = mNewsModelList.get(position).getAppContent();
                    startActivity(intent);
                }
            }
        });
        mBinding.allNewsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZBClickLimitUtil.isFastClick()) 
                    AActivityBase.startActivity(NoticeListActivity.class);
            }
        });

        // First load of every section. Pull-to-refresh calls the same five loaders.
        listBanner();
        listNoticeBanner();
        achieveList();
        listHighLevelCourse();
        newsList();
    }

    private void newsList() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Only the first 15 items from the manager are kept, or fewer if it returns fewer.
                // The copy is made on the worker before posting.
                final List<NewsModel> news = new ArrayList<>(NewsManager.newsList().stream().limit(15).collect(Collectors.toList()));
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mNewsModelList.clear();
                        mNewsModelList.addAll(news);
                        mNewsAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }

    /**
     * Clears the ad list and notifies its adapter on the calling thread first, so old slides
     * disappear at once. The fetched list then goes back in on the UI thread and reaches the
     * banner through setDatas rather than a notify call.
     */
    private void listBanner() {
        mBannerModels.clear();
        mBannerAdapter.notifyDataSetChanged();
        new ThreadTaskObject() {
            @Override
            public void run() {
                final List<BannerModel> banners = new ArrayList<>(NewsManager.listBanner());
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBannerModels.clear();
                        mBannerModels.addAll(banners);
                        mBinding.bannerShow.setDatas(mBannerModels);
                    }
                });
            }
        }.start();
    }
    /**
     * Follows the same clear-then-fetch steps as listBanner, but for the notice carousel and its
     * Banner1Adapter.
     */
    private void listNoticeBanner() {
        mBannerNoticeModels.clear();
        mBanner1Adapter.notifyDataSetChanged();
        new ThreadTaskObject() {
            @Override
            public void run() {
                final List<BannerModel> notices = new ArrayList<>(NewsManager.listNoticeBanner());
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBannerNoticeModels.clear();
                        mBannerNoticeModels.addAll(notices);
                        mBinding.banner.setDatas(mBannerNoticeModels);
                    }
                });
            }
        }.start();
    }

    /**
     * Unlike the two banner loaders, this leaves the old achievements showing until the new ones
     * arrive, and then replaces them in one step.
     */
    private void achieveList() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                final List<AchieveModel> achieves = new ArrayList<>(NewsManager.achieveListRelease());
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAchieveModelList.clear();
                        mAchieveModelList.addAll(achieves);
                        mAchieveAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }

    /**
     * Keeps the current courses visible until the fetched ones replace them on the UI thread. The
     * adapter is then notified of the whole change.
     */
    private void listHighLevelCourse() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                final List<CourseDetailModel> courses = new ArrayList<>(NewsManager.listHighLevelCourse());
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCourseModelList.clear();
                        mCourseModelList.addAll(courses);
                        mHighLessonAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }

    /**
     * Shared handler for the views registered with this. The all-lessons text and its arrow both
     * open the high lesson list. my_iv is also registered, but it matches no case, so clicking it
     * does nothing here.
     */
    @Override
    public void onClick(View v) {
        if (ZBClickLimitUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.all_tv_lesson:
                case R.id.arrow_iv_lesson:
                    AActivityBase.startActivity(HighLessonListActivity.class);
                    break;
            }
        }
    }
}
