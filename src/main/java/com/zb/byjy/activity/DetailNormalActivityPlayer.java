/*
 * Shows one course's detail screen with a video player. A worker thread loads the course through a
 * manager chosen by the "type" extra. It then sets mCourseType by whether videos sit on the
 * course, on its chapters or on their sections, and hands the UI thread the setup of the node bar,
 * the counters, the tabs, the pages and the player, in that order. The fields mVideoModel and mUrl
 * hold the chosen video; every catalog click replaces both, then refreshes nodes, files and
 * comments before reloading the player. Likes, collects, comments and progress reports call
 * managers on worker threads and apply any results on the UI thread.
 */
package com.zb.byjy.activity;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.tabs.TabLayout;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.zb.byjy.R;
import com.zb.byjy.adapter.CommentAdapter;
import com.zb.byjy.adapter.CourseVideoAdapter;
import com.zb.byjy.adapter.JieVideoAdapter;
import com.zb.byjy.adapter.MultiJieVideoAdapter;
import com.zb.byjy.adapter.NodeAdapter;
import com.zb.byjy.adapter.PagerAdapterSec;
import com.zb.byjy.adapter.SectionCourseVideoAdapter;
import com.zb.byjy.adapter.SectionVideoAdapter;
import com.zb.byjy.adapter.VideoFileAdapter;
import com.zb.byjy.databinding.ActivityDetailPlayerBinding;
import com.zb.byjy.dialog.DialogCommon;
import com.zb.byjy.manager.CollectManager;
import com.zb.byjy.manager.FamousTeacherManager;
import com.zb.byjy.manager.TeachTrainManager;
import com.zb.byjy.model.CommentModel;
import com.zb.byjy.model.CommonFilesModel;
import com.zb.byjy.model.CourseChildModel;
import com.zb.byjy.model.CourseDetailModel;
import com.zb.byjy.model.NodeModel;
import com.zb.byjy.model.TeachTrainModel;
import com.zb.byjy.model.VideoModel;
import com.zb.byjy.util.StatusBarUtil;
import com.zb.byjy.util.Utils;
import com.zb.byjy.view.AutoRecyclerView;
import com.zb.byjy.view.HorizontalProgressBarWithNumberCircle;
import com.welraria.common.ZBPrivateFileUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Listens to its own tab strip, so that tabs other than the first can be refused, and handles
 * clicks on the like row, the collect row and the comment send button through one shared onClick.
 */
public class DetailNormalActivityPlayer extends AActivityBase<ActivityDetailPlayerBinding> implements TabLayout.OnTabSelectedListener,View.OnClickListener {
    /**
     * Assigned on the worker thread in initView and read afterwards from UI callbacks; if the
     * fetch yields null, the UI setup never runs and this stays null.
     */
    private CourseDetailModel mCourseDetailModel;
    private String mCourseId;
    /**
     * isPause follows onPause/onResume; isPlay turns true at the first onPrepared. Together they
     * gate player release in onDestroy and fullscreen handling in onConfigurationChanged.
     */
    private boolean isPause;
    private boolean isPlay;
    /**
     * Recreated by every initVideo call, after the previous instance's listener is released.
     */
    private OrientationUtils orientationUtils;
    /**
     * Stays 0 unless the scan in initView finds videos: 1 for course-level videos, 2 for chapter
     * videos, 3 for section videos. initFragment picks its catalog adapter from this value, and 0
     * takes the same path as 3.
     */
    private int mCourseType;

    public DetailNormalActivityPlayer() {
        super("");
    }

    /**
     * Glide.with refuses an activity that has been destroyed, so the load is skipped in that case;
     * only the scale type is applied.
     */
    private void loadCover(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (!isDestroyed()){
            Glide.with(this).load(url).into(imageView);
        }
    }

    @Override
    protected ActivityDetailPlayerBinding getViewBinding() {
        return ActivityDetailPlayerBinding.inflate(getLayoutInflater());
    }

    private List<Fragment> mFragments = new ArrayList<>();
    PagerAdapterSec mPagerAdapterSec;
    /**
     * Filled once by initTab and copied into the pager adapter, so its order (intro, catalog,
     * files, then optionally comments) must match the page order in mViewList.
     */
    public List<String> mTabTitles = new ArrayList<>();
    /**
     * Page views in the same order as mTabTitles; cleared and refilled on every initFragment so a
     * rebuild does not stack duplicate pages.
     */
    private List<View> mViewList = new ArrayList<>();

    private View mIntroduceView;
    private View mCataLogView;
    private View mCommentView;
    private View mFileView;
    private List<CommentModel> mCommentModelList = new ArrayList<>();
    private CommentAdapter mCommentAdapter;
    /**
     * Read before the worker starts, because initTab and initFragment each compare it to the app's
     * version code to decide whether the comment tab and page exist.
     */
    String versionCode;
    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, Color.BLACK);
        StatusBarUtil.setLightMode(this);

        // An empty or missing value hides comments; the Integer.valueOf parse in the checks runs
        // only when this is non-empty.
        versionCode = ZBPrivateFileUtil.read(this,"versionCode");


        // These lists are created before any adapter: NodeAdapter and VideoFileAdapter hold the
        // same instances, so later code clears and refills them instead of reassigning.
        mCommonFilesModelList = new ArrayList<>();
        mNodeModelList = new ArrayList<>();

        // getExtras() must be non-null here; a missing or empty courseId stops initView at the
        // check below.
        mCourseId = getIntent().getExtras().getString("courseId");

        // 0 loads through FamousTeacherManager.appLessonInfo, 1 through
        // TeachTrainManager.trainInfo, and any other value through
        // TeachTrainManager.trainInfoCourse.
        mType = getIntent().getExtras().getInt("type");

        // Returning here also skips the click listeners registered after the worker starts, so
        // with no id the like, collect, back and cover views get no handlers.
        if (TextUtils.isEmpty(mCourseId)){
            return;
        }
        new ThreadTaskObject(){
            @Override
            public void run() {
                if (mType == 0){
                    mCourseDetailModel = FamousTeacherManager.appLessonInfo(mCourseId);
                }else if (mType == 1){
                    TeachTrainModel teachTrainModel = TeachTrainManager.trainInfo(mCourseId);
                    // A training can hold several courses; only the first is shown, and an empty
                    // list leaves mCourseDetailModel null.
                    if (teachTrainModel != null && teachTrainModel.getCourseList().size()>0){
                        mCourseDetailModel = teachTrainModel.getCourseList().get(0);
                    }
                }else{
                    mCourseDetailModel = TeachTrainManager.trainInfoCourse(mCourseId);
                }

                if (mCourseDetailModel != null){
                    // View recording is fire-and-forget on its own thread and is sent only for
                    // authorized users; its result is ignored.
                    if (mCourseDetailModel.getIsAuth() == 1){
                        new ThreadTaskObject(){
                            @Override
                            public void run() {
                                FamousTeacherManager.courseView(mCourseDetailModel.getCourseId());
                            }
                        }.start();
                    }

                    // Course-level videos win outright; otherwise each chapter is scanned and
                    // later chapters overwrite earlier ones. Example: chapter A has videos (type
                    // 2) and chapter B has none but one of its sections does (type 3), so the type
                    // ends as 3.
                    if (mCourseDetailModel.getVideoList().size()>0){
                        mCourseType = 1;
                        Log.e("----video","课程视频");
                    }else{
                        List<CourseChildModel> courseChildModelList = mCourseDetailModel.getChildrenList();
                        if (courseChildModelList!= null&& courseChildModelList.size()>0){
                            for (int i = 0; i < courseChildModelList.size(); i++) {
                                if (courseChildModelList.get(i).getVideoList() != null && courseChildModelList.get(i).getVideoList().size()>0){
                                    mCourseType = 2;
                                    Log.e("----video","章视频");
                                }else{
                                    List<CourseChildModel> childModelList = courseChildModelList.get(i).getChildrenList();
                                    if (childModelList != null && childModelList.size()>0){
                                        for (int j = 0; j < childModelList.size(); j++) {
                                            if (childModelList.get(j).getVideoList() != null && childModelList.get(j).getVideoList().size()>0){
                                                mCourseType = 3;
                                                Log.e("----video","节视频");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }




                    // The order matters. initTab must fill mTabTitles before initFragment copies
                    // it into the pager adapter. initFragment must pick mVideoModel and mUrl
                    // before initVideo reads them. Nothing is set up once the screen is destroyed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isDestroyed()) return;
                            // Training screens never show the node bar; for other types the bar's
                            // adapter shares mNodeModelList, which setVideoNode refills for each
                            // chosen video.
                            if (mType == 1){
                                mBinding.nodeLl.setVisibility(View.GONE);
                            }else{
                                mBinding.nodeLl.setVisibility(View.VISIBLE);
                                mBinding.nodeRv.setLayoutManager(new LinearLayoutManager(DetailNormalActivityPlayer.this,LinearLayoutManager.HORIZONTAL,false));
                                mNodeAdapter = new NodeAdapter(mNodeModelList);
                                mBinding.nodeRv.setAdapter(mNodeAdapter);
                                mNodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        if (ZBClickLimitUtil.isFastClick()){
                                            // Node times are in seconds and the player seeks in
                                            // milliseconds, so a node at 90 starts playback at
                                            // 90000 ms; the restart reloads the current URL from
                                            // that point.
                                            mBinding.detailPlayer.setSeekOnStart(mNodeModelList.get(position).getNodeTime()*1000);
                                            mBinding.detailPlayer.startPlayLogic();
                                        }
                                    }
                                });
                            }

                            // The cover overlay blocks the player for training courses and for
                            // users without access; its click handler only shows a no-permission
                            // toast.
                            mBinding.coverFl.setVisibility((mType == 1 || mCourseDetailModel.getIsAuth() != 1) ? View.VISIBLE:View.GONE);
                            // The like, collect and view-count menu exists only for non-training
                            // types.
                            mBinding.menuLl.setVisibility(mType != 1? View.VISIBLE:View.GONE);
                            mBinding.zanIv.setImageResource(mCourseDetailModel.getIsLike() == 0?R.mipmap.zan_icon:R.mipmap.zan_select_icon);
                            // The integer counts become strings through concatenation, because an
                            // int passed to setText would be read as a resource id.
                            mBinding.zanTv.setText(mCourseDetailModel.getLikeCount()+"");
                            mBinding.collectIv.setImageResource(mCourseDetailModel.getIsCollect() == 0?R.mipmap.collect_icon:R.mipmap.collect_select_icon);
                            mBinding.collectTv.setText(mCourseDetailModel.getCollectCount()+"");
                            mBinding.viewTv.setText(mCourseDetailModel.getViewCount()+"");

                            initTab();
                            initFragment();
                            initVideo();
                        }
                    });
                }
            }
        }.start();


        // Registered on the UI thread right after the worker is started, so they are live before
        // the course data arrives; onClick then reads mCourseDetailModel.
        mBinding.zanLl.setOnClickListener(this);
        mBinding.collectLl.setOnClickListener(this);

        mBinding.ivBarBack1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ZBClickLimitUtil.isFastClick gates every handler in this class; only calls for
                // which it returns true act.
                if (ZBClickLimitUtil.isFastClick()){
                    finish();
                }
            }
        });

        mBinding.coverFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZBClickLimitUtil.isFastClick()){
                    showToast("暂无权限");
                }
            }
        });
    }

    /**
     * Both are reassigned on every initFragment, because the page views are re-inflated and the
     * old TextViews are dropped.
     */
    private TextView mCommentNumTv;
    private TextView mFileNumTv;

    /**
     * Builds all pages from scratch and chooses the video to show. It can be called again from
     * onConfigurationChanged, so every list it fills is cleared first. When no video can be chosen
     * it returns before the file page, comment page and pager adapter are set up.
     */
    private void initFragment() {
        mViewList.clear();
        mCommonFilesModelList.clear();
        LayoutInflater inflater = getLayoutInflater();
        // The views are inflated with no parent; they are attached later by the pager adapter
        // built at the end of this method.
        mIntroduceView = inflater.inflate(R.layout.video_introduce_layout,null,false);
        mCataLogView = inflater.inflate(R.layout.video_catalog_layout,null,false);
        mCommentView = inflater.inflate(R.layout.video_comment_layout,null,false);
        mFileView = inflater.inflate(R.layout.video_file_layout,null,false);

        // The comment page goes last because its tab title is added last in initTab; the two lists
        // are paired by index.
        mViewList.add(mIntroduceView);
        mViewList.add(mCataLogView);
        mViewList.add(mFileView);

        /*评论页只在保存的versionCode不低于当前版本号时显示*/
        if (!TextUtils.isEmpty(versionCode) && Integer.valueOf(versionCode) >= AppUtils.getAppVersionCode()){
            mViewList.add(mCommentView);
        }



        TextView titleTv = mIntroduceView.findViewById(R.id.introduce_title_tv);
        TextView majorTv = mIntroduceView.findViewById(R.id.major_tv);
        TextView contentTv = mIntroduceView.findViewById(R.id.content_tv);

        titleTv.setText(mCourseDetailModel.getCourseName());
        majorTv.setText("主讲人："+mCourseDetailModel.getUserName());
        contentTv.setText(mCourseDetailModel.getCourseRecommend());

        LinearLayout introduceRv = mIntroduceView.findViewById(R.id.introduce_rv);
        introduceRv.removeAllViews() ;

        // Each recommend image gets its own SubsamplingScaleImageView so that tall images can be
        // loaded in tiles; the list must be non-null for the loop.
        List<String> imgList = mCourseDetailModel.getRecommendImgList();
        for (String url:imgList){
            View view = inflater.inflate(R.layout.item_img_video,introduceRv,false);
            SubsamplingScaleImageView ssiv = view.findViewById(R.id.img_iv);
            if (!isDestroyed()){
                Utils.loadLargeImage(this,url,ssiv);
            }
            introduceRv.addView(view);
        }

        mFileNumTv = mFileView.findViewById(R.id.file_num_tv);

        TextView completeTv = mCataLogView.findViewById(R.id.complete_tv);
        HorizontalProgressBarWithNumberCircle progressBar = mCataLogView.findViewById(R.id.complete_pg);

        // The completion text and progress bar on the catalog page are always hidden on this
        // screen.
        completeTv.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        AutoRecyclerView cataRv = mCataLogView.findViewById(R.id.cata_rv);
        cataRv.setLayoutManager(new LinearLayoutManager(this));
        // A rebuild keeps the video already chosen; the first build starts from the saved one.
        String lastVideoId = mVideoModel != null ? mVideoModel.getVideoId() : mCourseDetailModel.getLastVideoId();
        // A flat list of course-level videos: the first video is the default, and a lastVideoId
        // match replaces it.
        if (mCourseType == 1){
            cataRv.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

            if (mCourseDetailModel.getVideoList() == null || mCourseDetailModel.getVideoList().size() <= 0){
                showToast("暂无视频");
                return;
            }

            // The loop has no break, so the last match wins; if lastVideoId matches index 2,
            // position becomes 2 and that row is highlighted. With no match the first video stays
            // selected.
            int position = 0;
            mVideoModel = mCourseDetailModel.getVideoList().get(0);
            mUrl = mCourseDetailModel.getVideoList().get(0).getVideoUrl();
            if (TextUtils.isEmpty(lastVideoId)){
                mVideoModel = mCourseDetailModel.getVideoList().get(0);
                mUrl = mCourseDetailModel.getVideoList().get(0).getVideoUrl();
            }else{
                for (int i = 0; i < mCourseDetailModel.getVideoList().size(); i++) {
                    if (lastVideoId.equals(mCourseDetailModel.getVideoList().get(i).getVideoId())){
                        mVideoModel = mCourseDetailModel.getVideoList().get(i);
                        mUrl = mCourseDetailModel.getVideoList().get(i).getVideoUrl();
                        position = i;
                    }
                }
            }

            // Every page that lists files reads this shared list, seeded with the chosen video's
            // files.
            mCommonFilesModelList.addAll(mVideoModel.getFileList());

            mCatalogVideoAdapter = new CourseVideoAdapter(mCourseDetailModel.getVideoList());
            cataRv.setAdapter(mCatalogVideoAdapter);
            mCatalogVideoAdapter.setSelectPosition(position);
            mCatalogVideoAdapter.notifyDataSetChanged();
            // isFirst is set again so the next onPrepared seeks to this video's saved viewTime.
            // mVideoFileAdapter exists by the time any click can arrive, because it is created
            // further down in this same method.
            mCatalogVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    isFirst = true;
                    mCatalogVideoAdapter.setSelectPosition(position);
                    mCatalogVideoAdapter.notifyDataSetChanged();
                    mUrl = mCourseDetailModel.getVideoList().get(position).getVideoUrl();
                    mVideoModel = mCourseDetailModel.getVideoList().get(position);
                    setVideoNode();
                    mCommonFilesModelList.clear();
                    mCommonFilesModelList.addAll(mVideoModel.getFileList());
                    mVideoFileAdapter.notifyDataSetChanged();
                    Log.e("---tag", "onItemClick:= "+mVideoModel.getCommentList().size() );

                    mFileNumTv.setText("("+mCommonFilesModelList.size()+")");
                    commentList();
                    // initVideo comes last so the player reloads with the mUrl set above; nodes,
                    // files and comments are already switched by then.
                    initVideo();
                }
            });
        }else if (mCourseType == 2){
            int position = 0;
            List<CourseChildModel> courseChildModelList = mCourseDetailModel.getChildrenList();
            int video = 0;
            if (courseChildModelList != null && courseChildModelList.size()>0){
                chapterLoop:
                for (int i = 0; i < courseChildModelList.size(); i++) {
                    List<VideoModel> list = courseChildModelList.get(i).getVideoList();
                    if (list != null && list.size()>0){
                        if (TextUtils.isEmpty(lastVideoId)){
                            mVideoModel = list.get(0);
                            mUrl = mVideoModel.getVideoUrl();
                            position = i;
                            break;
                        }else{
                            for (int j = 0; j < list.size(); j++) {
                                if (lastVideoId.equals(list.get(j).getVideoId())){
                                    mVideoModel = list.get(j);
                                    mUrl = mVideoModel.getVideoUrl();
                                    position = i;
                                    video = j;
                                    break chapterLoop;
                                }
                            }
                        }
                    }
                }
            }

            // A lastVideoId that matches nothing on the first build leaves mVideoModel null, and
            // the method stops here.
            if (mVideoModel == null){
                return;
            }

            mCommonFilesModelList.addAll(mVideoModel.getFileList());


            // The adapter receives the chapter list, the chosen video and both indexes so that it
            // can mark the current row across nested lists.
            SectionVideoAdapter sectionVideoAdapter = new SectionVideoAdapter(mCourseDetailModel.getChildrenList(),mVideoModel,position,video);
            cataRv.setAdapter(sectionVideoAdapter);
            // The callback's position is used as a child index of the catalog layout manager; the
            // nested list in that child has its selection cleared with -1.
            sectionVideoAdapter.setSectionVideoListChangeListener(new SectionVideoAdapter.OnSectionVideoChangeListener() {
                @Override
                public void onSectionChangeClick(int position) {
                    AutoRecyclerView recyclerView = (AutoRecyclerView) cataRv.getLayoutManager().getChildAt(position).findViewById(R.id.section_video_rv);
                    SectionCourseVideoAdapter sectionCourseVideoAdapter = (SectionCourseVideoAdapter) recyclerView.getAdapter();
                    sectionCourseVideoAdapter.setSelectedItem(-1);
                }
            });
            // Same switch sequence as the flat catalog: reset isFirst, set mUrl and mVideoModel,
            // refresh nodes, files, counts and comments, then reload the player.
            sectionVideoAdapter.setSectionVideoListener(new SectionVideoAdapter.onSectionVideoClickListener() {
                @Override
                public void onSectionVideoClick(int sectionPosition, VideoModel videoModel) {
                    isFirst = true;
                    mUrl = videoModel.getVideoUrl();
                    mVideoModel = videoModel;
                    setVideoNode();
                    mCommonFilesModelList.clear();
                    mCommonFilesModelList.addAll(mVideoModel.getFileList());
                    mVideoFileAdapter.notifyDataSetChanged();
                    mFileNumTv.setText("("+mCommonFilesModelList.size()+")");
                    commentList();
                    initVideo();
                }
            });
        }else{

            // Handles section videos, and also the case where mCourseType stayed 0. position is
            // the chapter index. The search stops at the first match, either the first section
            // with videos or the section holding lastVideoId. video is the chosen video's row in the
            // chapter's catalog, where each section's title row comes before its videos.
            int position = 0;
            int video = 0;
            List<CourseChildModel> list = mCourseDetailModel.getChildrenList();
            if (list!=null&&list.size()>0){
                chapterLoop:
                for (int n = 0; n < list.size(); n++) {
                    List<CourseChildModel> courseChildModelList = list.get(n).getChildrenList();
                    if (courseChildModelList!=null&& courseChildModelList.size()>0){
                        int row = 0;
                        for (int i = 0; i < courseChildModelList.size(); i++) {
                            List<VideoModel> videoModelList = courseChildModelList.get(i).getVideoList();
                            if (videoModelList != null && videoModelList.size()>0){
                                if (TextUtils.isEmpty(lastVideoId)){
                                    mVideoModel = videoModelList.get(0);
                                    mUrl = mVideoModel.getVideoUrl();
                                    position = n;
                                    // A section's title row sits at row, so its first video is row
                                    // + 1.
                                    video = row + 1;
                                    break chapterLoop;
                                }else{
                                    for (int j = 0; j < videoModelList.size(); j++) {
                                        if (lastVideoId.equals(videoModelList.get(j).getVideoId())){
                                            mVideoModel = videoModelList.get(j);
                                            mUrl = mVideoModel.getVideoUrl();
                                            position = n;
                                            // Example: section A (title row 0, two videos at rows
                                            // 1-2) and section B (title row 3); B's second video,
                                            // j = 1, gives video = 3 + 1 + 1 = 5.
                                            video = row + 1 + j;
                                            break chapterLoop;
                                        }
                                    }
                                }
                            }
                            // Reached for every section that did not end the search: it counts one
                            // title row plus its videos, and a section with a null list counts
                            // only its title row.
                            row += 1 + (videoModelList != null ? videoModelList.size() : 0);
                        }
                    }
                }
            }

            // As in the chapter case, a lastVideoId that matches nothing on the first build stops
            // the method here.
            if (mVideoModel == null){
                return;
            }
            mCommonFilesModelList.addAll(mVideoModel.getFileList());

            // The chapter index and row index from the search let the adapter select the current
            // row in the nested section list.
            JieVideoAdapter jieVideoAdapter = new JieVideoAdapter(mCourseDetailModel.getChildrenList(),position,video);
            cataRv.setAdapter(jieVideoAdapter);
            // Same child-index lookup as the chapter case; the nested adapter's selection is
            // cleared with -1.
            jieVideoAdapter.setSectionVideoListChangeListener(new JieVideoAdapter.OnSectionVideoChangeListener() {
                @Override
                public void onSectionChangeClick(int position) {
                    AutoRecyclerView recyclerView = (AutoRecyclerView) cataRv.getLayoutManager().getChildAt(position).findViewById(R.id.section_video_rv);
                    MultiJieVideoAdapter multiJieVideoAdapter = (MultiJieVideoAdapter) recyclerView.getAdapter();
                    multiJieVideoAdapter.setSelectPosition(-1);
                }
            });

            jieVideoAdapter.setMultiVideoListener(new JieVideoAdapter.onMultiVideoClickListener() {
                @Override
                public void onMultiVideoClick(int position, VideoModel videoModel) {
                    isFirst = true;
                    mUrl = videoModel.getVideoUrl();
                    mVideoModel = videoModel;
                    setVideoNode();
                    mCommonFilesModelList.clear();
                    mCommonFilesModelList.addAll(mVideoModel.getFileList());
                    mVideoFileAdapter.notifyDataSetChanged();
                    mFileNumTv.setText("("+mCommonFilesModelList.size()+")");
                    commentList();
                    initVideo();
                }
            });
        }

        // Refreshes the node bar for whichever video was chosen above, so a rebuild shows that
        // video's nodes.
        setVideoNode();

        AutoRecyclerView fileRv = mFileView.findViewById(R.id.file_rv);
        fileRv.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter on each build, wrapping the shared list that the catalog listeners refill.
        mVideoFileAdapter = new VideoFileAdapter(mCommonFilesModelList);
        fileRv.setAdapter(mVideoFileAdapter);
        mVideoFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()){
                    List list = new ArrayList();
                    // A file's page images are named by number under imgUrl. With 3 pages the list
                    // is imgUrl/1.png, imgUrl/2.png and imgUrl/3.png; with 0 pages the list is
                    // empty.
                    for (int i = 1; i <= mCommonFilesModelList.get(position).getPages(); i++) {
                        list.add(mCommonFilesModelList.get(position).getImgUrl()+"/"+i+".png");
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("title",mCommonFilesModelList.get(position).getFileName());
                    bundle.putString("fileUrl",mCommonFilesModelList.get(position).getFileUrl());
                    bundle.putStringArrayList("imgList",new ArrayList<String>(list));
                    startActivity(ListImgActivity.class,bundle);
                }
            }
        });

        // Wired even when the comment page is not added to the pager; the click goes to this
        // activity's onClick under the send_tv case.
        TextView send = mCommentView.findViewById(R.id.send_tv);
        send.setOnClickListener(this);

        mCommentNumTv = mCommentView.findViewById(R.id.comment_num_tv);
        // The first count comes from the comments embedded in the video model; commentList
        // replaces it once the fetched list arrives.
        mCommentNumTv.setText(mVideoModel.getCommentList().size()+"");
        mCommentEt = mCommentView.findViewById(R.id.comment_et);
        AutoRecyclerView commentRv = mCommentView.findViewById(R.id.comment_rv);
        commentRv.setLayoutManager(new LinearLayoutManager(this));

        mCommentAdapter = new CommentAdapter(mCommentModelList, new CommentAdapter.OnCommentCollectCallback() {
            @Override
            public void onCommentItemCollect(int position) {}
        });
        commentRv.setAdapter(mCommentAdapter);
        // Any child-view click in a comment row asks for confirmation before deleting that
        // comment.
        mCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    commentDelete(mCommentModelList.get(position).getCommentId());
                }
            }
        });

        commentList();


        // The adapter gets copies, so the clear of mViewList in a later rebuild cannot change
        // pages the current adapter still shows.
        mPagerAdapterSec = new PagerAdapterSec(new ArrayList<>(mViewList),new ArrayList<>(mTabTitles));
        mBinding.viewpager.setAdapter(mPagerAdapterSec);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);

        mFileNumTv.setText("("+mCommonFilesModelList.size()+")");

    }

    /**
     * True means the next onPrepared should seek to mVideoModel's saved viewTime. onPrepared turns
     * it off after seeking, and every catalog click sets it again.
     */
    boolean isFirst = true;
    private CourseVideoAdapter mCatalogVideoAdapter;
    private List<CommonFilesModel> mCommonFilesModelList;
    private List<NodeModel> mNodeModelList;
    private VideoFileAdapter mVideoFileAdapter;


    /**
     * Replaces the node list with the current video's nodes, using an empty list when there are
     * none. The bar is shown only for authorized users and when nodes exist. It needs mVideoModel
     * set and mNodeAdapter created; the mType check matches the branch that creates the adapter.
     */
    private void setVideoNode() {
        if (mType != 1){
            mNodeModelList.clear();
            mNodeModelList.addAll(Optional.ofNullable(mVideoModel.getNodeList()).orElse(new ArrayList<>()));
            mBinding.nodeLl.setVisibility(mType != 1 && mCourseDetailModel.getIsAuth() == 1? mNodeModelList.size()>0? View.VISIBLE:View.GONE:View.GONE);
            mNodeAdapter.notifyDataSetChanged();
        }
    }

    private NodeAdapter mNodeAdapter;

    /**
     * Appends to mTabTitles without clearing it; it is only reached from the UI-thread setup in
     * initView, which runs once per screen.
     */
    private void initTab(){
        mTabTitles.add("简介");
        mTabTitles.add("目录");
        mTabTitles.add("资料");
        /*评论标签只在保存的versionCode不低于当前版本号时显示*/
        if (!TextUtils.isEmpty(versionCode) && Integer.valueOf(versionCode) >= AppUtils.getAppVersionCode()){
            mTabTitles.add("评论");
        }

        // Clears the tab strip first, so the tabs match mTabTitles exactly, in order.
        mBinding.tabLayout.removeAllTabs();
        for (int i = 0; i < mTabTitles.size(); i++) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(mTabTitles.get(i)));
        }
        mBinding.tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * @Function:播放界面
     */
    private void initVideo() {

        // Reconfigures the player for the current mUrl on each call: a fresh cover thumbnail, a
        // new orientation helper, the options and callbacks, and the fullscreen button. It then
        // starts playback when allowed.
        String source1 = getUrl();
        Log.e("----url",source1);

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        loadCover(imageView,mCourseDetailModel.getCourseCover());

        resolveNormalVideoUI();

        //外部辅助的旋转，帮助全屏
        if (orientationUtils != null) {
            // The previous helper's listener is released before a new one is made, so only one
            // orientation listener remains after repeated video switches.
            orientationUtils.releaseListener();
        }
        // Created with rotation off, and enabled only once a video is prepared.
        orientationUtils = new OrientationUtils(this, mBinding.detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        Map<String,String> map = new HashMap<>();
        map.put("ee","33");

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures are off in both normal and fullscreen modes, nothing rotates by itself,
        // fullscreen has a lock button, and playback does not cache.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(false)
                .setIsTouchWigetFull(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(source1)
                .setMapHeadData(map)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放
                        orientationUtils.setEnable(mBinding.detailPlayer.isRotateWithSystem());
                        isPlay = true;
                        // viewTime is in seconds: a saved 125 seeks to 125000 ms. The isFirst flag
                        // limits this to the first preparation after a video is chosen.
                        if (mVideoModel != null && mVideoModel.getViewTime() != null && isFirst){
                            isFirst = false;
                            Log.e("----tt", "onPrepared:= "+mVideoModel.getViewTime() );
                            mBinding.detailPlayer.getGSYVideoManager().seekTo(mVideoModel.getViewTime()*1000);
                        }
                        Debuger.printfError("***** setSeekParameter **** " );
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onComplete(String url, Object... objects) {
                        super.onComplete(url, objects);
                       // Reports the final position as progress when playback completes.
                       paceNotes();
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                        if (orientationUtils != null) {
                            // Leaving fullscreen returns the screen to portrait through the
                            // orientation helper.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(mBinding.detailPlayer);

        //设置全屏按键功能
        mBinding.detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
                mBinding.detailPlayer.startWindowFullscreen(DetailNormalActivityPlayer.this, false, true);
            }
        });

        // Without access, a non-training video is loaded but not started; the cover overlay sits
        // in front of it.
        if (mType == 1 || mCourseDetailModel.getIsAuth() == 1) {
            mBinding.detailPlayer.startPlayLogic();
        }
    }

    /**
     * Returns the orientation to portrait first. If the press only closed the window fullscreen
     * player, it is consumed and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Pauses whichever player is visible, the fullscreen one when present.
     */
    @Override
    protected void onPause() {
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;

    }

    @Override
    protected void onResume() {
        getCurPlay().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    /**
     * The player is released only if something was prepared. The media player and the orientation
     * listener are released every time, with the latter checked for null since initVideo may never
     * have run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isPlay) {
            getCurPlay().release();
        }
        mBinding.detailPlayer.getGSYVideoManager().releaseMediaPlayer();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }


        // The position is converted from milliseconds to seconds with integer division, the same
        // way paceNotes reports it.
        Log.e("----pos", "onDestroy:= "+mBinding.detailPlayer.getGSYVideoManager().getCurrentPosition()/1000L );
    }

    /**
     * The position is read on the calling thread before the worker starts; 83500 ms becomes 83
     * seconds. Training reports also send mCourseId, the training id from the intent, next to the
     * course id.
     */
    private void paceNotes() {
        int viewTime = (int) (mBinding.detailPlayer.getGSYVideoManager().getCurrentPosition()/1000);
        new ThreadTaskObject(){
            @Override
            public void run() {
                if (mType == 1){
                    TeachTrainManager.trainViewTime(mCourseDetailModel.getCourseId(),mCourseId,mVideoModel.getVideoId(),viewTime);
                }else{
                    FamousTeacherManager.paceNotes(mCourseDetailModel.getCourseId(), mVideoModel.getVideoId(), viewTime);
                }
            }
        }.start();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Once the pages exist, every configuration change rebuilds them before fullscreen is handled.
        if (mPagerAdapterSec != null) {
            // Rebuilding calls neither initTab nor initVideo, so tabs and playback carry on while
            // pages, nodes and comments are rebuilt for the same video.
            initFragment();
        }
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            mBinding.detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * The player's title and back button are hidden; the screen's own back view ivBarBack1 is used
     * instead.
     */
    private void resolveNormalVideoUI() {
        mBinding.detailPlayer.getTitleTextView().setVisibility(View.GONE);
        mBinding.detailPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * Returns the fullscreen player while one exists, so pause and resume act on the player the
     * user sees.
     */
    private GSYVideoPlayer getCurPlay() {
        if (mBinding.detailPlayer.getFullWindowPlayer() != null) {
            return mBinding.detailPlayer.getFullWindowPlayer();
        }
        return mBinding.detailPlayer;
    }

    /**
     * Always assigned together with mVideoModel; initVideo reads it through getUrl.
     */
    private String mUrl;
    private EditText mCommentEt;

    private String getUrl() {
        return mUrl;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Without access, a tab other than the first bounces back one step. The reselection fires
        // this method again, so choosing tab 3 steps through 2 and 1 to 0, showing the toast at
        // each step.
        if (mType != 1 && mCourseDetailModel.getIsAuth() != 1 && tab.getPosition() != 0){
            showToast("暂无权限");
            mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(tab.getPosition()-1));
            return;
        }
        // The keyboard is hidden on tab change once the comment field exists, whichever tab is
        // chosen.
        if (mCommentEt != null){
            KeyboardUtils.hideSoftInput(this);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onClick(View v) {
        if (ZBClickLimitUtil.isFastClick()){
            switch (v.getId()){
                case R.id.zan_ll:
                    // Like and collect are refused for non-training users without access; training
                    // screens skip this check, and their menu is hidden anyway.
                    if (mType != 1 && mCourseDetailModel.getIsAuth() != 1){
                        showToast("暂无权限");
                        return;
                    }
                    likeClick();
                    break;
                case R.id.collect_ll:
                    if (mType != 1 && mCourseDetailModel.getIsAuth() != 1){
                        showToast("暂无权限");
                        return;
                    }
                    collectAddOrCancel();
                    break;
                case R.id.send_tv:
                    commentCreate();
                    break;
            }
        }
    }

    /**
     * The local flag and count change only after the server reports success. The count follows the
     * new flag: isCollect 0 with count 5 becomes 1 with count 6.
     */
    private void collectAddOrCancel() {
        new ThreadTaskObject(){
            @Override
            public void run() {
                boolean result = CollectManager.collectAddOrCancel(mCourseDetailModel.getCourseId());
                if (result){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mCourseDetailModel.setIsCollect(mCourseDetailModel.getIsCollect() == 0?1:0);
                            mCourseDetailModel.setCollectCount(mCourseDetailModel.getIsCollect() == 0?mCourseDetailModel.getCollectCount()-1:mCourseDetailModel.getCollectCount()+1);
                            mBinding.collectTv.setText(mCourseDetailModel.getCollectCount()+"");
                            mBinding.collectIv.setImageResource(mCourseDetailModel.getIsCollect() == 0?R.mipmap.collect_icon:R.mipmap.collect_select_icon);
                        }
                    });
                }
            }
        }.start();
    }

    private void commentCreate() {

        // Empty text is rejected before any request; the keyboard is hidden only after the text
        // passes this check.
        String content = mCommentEt.getText().toString();
        if (TextUtils.isEmpty(content)){
            showToast("评论不能为空");
            return;
        }

        KeyboardUtils.hideSoftInput(this);
        new ThreadTaskObject(){
            @Override
            public void run() {
                // A non-null result counts as success; the input is then cleared and the comments
                // reloaded, while a failure leaves the typed text in place.
                if (FamousTeacherManager.commentCreate(content,mVideoModel.getVideoId()) != null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(mCommentAdapter!=null){
                                mCommentEt.setText("");
                                commentList();
                            }
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Toggles the like on the server; on success the flag flips and the count moves by one in the
     * same direction, then both views are redrawn.
     */
    private void likeClick() {
        new ThreadTaskObject(){
            @Override
            public void run() {
                boolean result = FamousTeacherManager.likeClick(mCourseDetailModel.getCourseId());
                if (result){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mCourseDetailModel.getIsLike() == 0){
                                mCourseDetailModel.setIsLike(1);
                                mCourseDetailModel.setLikeCount(mCourseDetailModel.getLikeCount()+1);
                            }else{
                                mCourseDetailModel.setIsLike(0);
                                mCourseDetailModel.setLikeCount(mCourseDetailModel.getLikeCount()-1);
                            }
                            mBinding.zanIv.setImageResource(mCourseDetailModel.getIsLike() == 0?R.mipmap.zan_icon:R.mipmap.zan_select_icon);
                            mBinding.zanTv.setText(mCourseDetailModel.getLikeCount()+"");
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Fetches comments for the current mVideoModel on the worker thread. The list is cleared and
     * refilled, and the adapter and count are updated, on the UI thread, unless another video
     * has been chosen meanwhile.
     */
    private void commentList(){
        // The video is captured before the request, so the identity check below can drop a
        // response that arrives after a different video was chosen.
        final VideoModel video = mVideoModel;
        new ThreadTaskObject(){
            @Override
            public void run() {
                List<CommentModel> list = new ArrayList<>(FamousTeacherManager.commentList(video.getVideoId()));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (video != mVideoModel) {
                            return;
                        }
                        mCommentModelList.clear();
                        mCommentModelList.addAll(list);
                        mCommentAdapter.notifyDataSetChanged();
                        mCommentNumTv.setText(mCommentModelList.size()+"");
                    }
                });
            }
        }.start();
    }

    /**
     * The chosen video, shared by the catalog, files, comments, node bar, player seek and progress
     * reports; null until initFragment finds one.
     */
    private VideoModel mVideoModel;
    /**
     * Overwritten from the intent extra in initView before any code reads it.
     */
    private int mType = 0;

    /**
     * Asks for confirmation first. The delete runs on a worker thread, and the dialog is dismissed
     * on the UI thread whether or not it succeeded; only success shows a toast and reloads the
     * list.
     */
    private void commentDelete(String commentId) {
        new DialogCommon.Builder(this)
                .setTitle("提示")
                .setMessage("是否删除此评论？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new ThreadTaskObject(){
                            @Override
                            public void run() {
                                boolean isOk = FamousTeacherManager.commentDelete(commentId);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isOk){
                                            showToast("删除成功");
                                            commentList();
                                        }
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }.start();

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }
}
