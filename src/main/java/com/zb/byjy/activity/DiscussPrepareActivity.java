/*
 * Shows one lesson's attached files as page images and lets users read and post discussion entries
 * tied to each page. The lesson arrives as an Intent extra, and its four file groups map to tab
 * indices 0 to 3. The chosen file is expanded into mImages, which feeds two outline strips, a
 * portrait pager of DiscussFragment pages and a landscape pager that is rebuilt when the device
 * turns to landscape. mFileId and mCurPosition name the file and page on screen. Discussion loads
 * and posts read them on a worker thread through DiscussManager and hand results back with
 * runOnUiThread. Posts can be text, voice, camera photos or picked files; attachments are uploaded
 * first, and the string returned by the upload becomes the post content.
 */
package com.zb.byjy.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.weldalia.inputview.iml.AdapterItemClickListener;
import cn.weldalia.inputview.iml.SendClickListener;
import cn.weldalia.inputview.iml.VoiceOverListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.adapter.FragmentAdapter;
import com.zb.byjy.adapter.OutlineAdapter;
import com.zb.byjy.adapter.discuss.DiscussAdapter;
import com.zb.byjy.databinding.ActivityDiscussPrepareBinding;
import com.zb.byjy.dialog.DialogCommon;
import com.zb.byjy.fragment.DiscussFragment;
import com.zb.byjy.fragment.DiscussLandFragment;
import com.zb.byjy.manager.DiscussManager;
import com.zb.byjy.model.CommonDiscussModel;
import com.zb.byjy.model.CommonFilesModel;
import com.zb.byjy.model.FileModel;
import com.zb.byjy.model.ImageModel;
import com.zb.byjy.model.LessonModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.FileUtil;
import com.zb.byjy.util.GetFilePathFromUri;
import com.zb.byjy.util.OpenFileManager;
import com.zb.byjy.util.StatusBarUtil;
import com.zb.byjy.util.permission.EasyPermission;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.zb.byjy.view.OptionPicker;
import com.welraria.common.ZBFileUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * initView wires every handler once. The tab handlers, the file picker and the two pagers then all
 * change the same shared fields, so any handler that switches files has to reset mCurPosition,
 * mFileId, mImages and the fragment lists together.
 */
public class DiscussPrepareActivity extends AActivityBase<ActivityDiscussPrepareBinding> {
    private String[] mTitles = {"教案", "课件", "习题"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Both adapters wrap the same mImages list, one for the portrait outline strip and one for the
     * landscape strip. Each is told its selected page separately through selectItem, so a switch
     * has to update both.
     */
    private OutlineAdapter mOutlineAdapter, mLandOutlineAdapter;
    /**
     * Page images of the file currently shown, one entry per page, in page order. Both outline
     * adapters are built on this single list instance, so switches clear and refill it in place;
     * replacing it would leave the adapters pointing at the old list.
     */
    private List<ImageModel> mImages = new ArrayList<>();
    private RelativeLayout mTitleRl;

    /**
     * Backs the portrait pager adapter. mDiscussFragmentList holds the same DiscussFragment
     * objects, and both are cleared and refilled together on every file switch.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Backs fragmentAdapter for the landscape pager. It is filled only in onConfigurationChanged,
     * so tab or file switches do not rebuild it.
     */
    private List<Fragment> mLandFragments = new ArrayList<>();
    private List<DiscussFragment> mDiscussFragmentList = new ArrayList<>();

    private DiscussAdapter mDiscussAdapter;
    /**
     * Backs mDiscussAdapter. Its contents are replaced only inside the UI-thread runnable of
     * initDiscussList.
     */
    private List<CommonDiscussModel> mCommonDiscussModelList;

    /**
     * File name last chosen in showPicker. When empty, the picker preselects the first file. Every
     * tab switch resets it to empty because the file list changes.
     */
    private String mOpinions = "";
    private LessonModel mLessonModel;
    /**
     * Files of the active tab. showPicker offers these names, and the tab handlers reset it to one
     * of the lesson's four groups.
     */
    private List<CommonFilesModel> mCommonFilesModels;
    /**
     * mFileId together with mCurPosition is the key DiscussManager uses for both listing and
     * creating discussions.
     */
    private String mFileId;
    /**
     * Zero-based page index inside the current file. It is set by the portrait outline, the
     * portrait pager and file switches, but not by the landscape pager.
     */
    private int mCurPosition = 0;
    /**
     * The file whose pages are currently expanded into mImages.
     */
    private CommonFilesModel mCommonFilesModel;

    public DiscussPrepareActivity() {
        super("备课研讨");
    }

    @Override
    protected ActivityDiscussPrepareBinding getViewBinding() {
        return ActivityDiscussPrepareBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e("????", "变化了" + AppUtils.getHeight(DiscussPrepareActivity.this) + "||" + AppUtils.getWidth(DiscussPrepareActivity.this));
        // Entering landscape drops fitsSystemWindows so the full-screen layout can use the area
        // under the status bar.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBinding.getRoot().setFitsSystemWindows(false);
            // rebuild the landscape pages from the current images
            mLandFragments.clear();
            // Each landscape page gets its ImageModel under the same "img" key that the portrait
            // DiscussFragment pages use.
            for (int i = 0; i < mImages.size(); i++) {
                DiscussLandFragment landFragment = new DiscussLandFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("img", mImages.get(i));
                landFragment.setArguments(bundle);
                mLandFragments.add(landFragment);
            }
            // The adapter refresh is posted rather than run inline. fragmentAdapter is still null
            // when initView skipped the pager setup because no lesson was passed, which is why it
            // is checked here.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (fragmentAdapter != null) {
                        fragmentAdapter.notifyDataSetChanged();
                    }
                }
            });

        } else {
            // Back in portrait, fitsSystemWindows is restored so the layout sits below the system
            // bars again.
            mBinding.getRoot().setFitsSystemWindows(true);
        }
    }

    @Override
    protected void initView() {

        Log.e("????", "initView" + AppUtils.getHeight(DiscussPrepareActivity.this) + "||" + AppUtils.getWidth(DiscussPrepareActivity.this));
        // The status bar is made translucent, so discussLl gets a top padding equal to the status
        // bar height to keep its content from being drawn underneath it.
        setTranslusentStatus();
        StatusBarUtil.setDarkMode(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(DiscussPrepareActivity.this);
        mCommonDiscussModelList = new ArrayList<>();
        mBinding.discussLl.setPadding(0, statusBarHeight, 0, 0);
        mTitleRl = findViewById(R.id.title);
        mCommonFilesModels = new ArrayList<>();
        // The lesson comes in as a Serializable extra under "lesson". When it is null, the whole
        // tab, outline and pager setup below is skipped, but the discussion list and input bar are
        // still wired.
        mLessonModel = (LessonModel) getIntent().getExtras().getSerializable("lesson");
        if (mLessonModel != null) {
            mBinding.discussTitleTv.setText(mLessonModel.getTitle());
            mBinding.discussMajorTv.setText("主备人： " + mLessonModel.getLeadUserName());
            // Picks the first non-empty group in the order ja, xa, kj, xt and highlights tab 0, 1,
            // 2 or 3. Only the first file of that group is expanded into pages. If every group is
            // empty, mImages stays empty, mFileId stays null and both pagers start with no pages.
            if (mLessonModel.getJaFiles() != null && mLessonModel.getJaFiles().size() > 0) {
                setTabStyle(0);
                mCommonFilesModels.addAll(mLessonModel.getJaFiles());
                mCommonFilesModel = mLessonModel.getJaFiles().get(0);
                mBinding.fileTv.setText(mCommonFilesModel.getFileName());
                for (int i = 0; i < mCommonFilesModel.getPages(); i++) {
                    // Page URLs are built by number. For example, an imgUrl of "u" with 3 pages
                    // gives "u/1.png", "u/2.png" and "u/3.png". Every page carries the file's
                    // height and width. A file with 0 pages adds nothing.
                    mImages.add(new ImageModel(mCommonFilesModel.getImgUrl() + "/" + (i + 1) + ".png", mCommonFilesModel.getFileHeight(), mCommonFilesModel.getFileWidth()));
                }
                mFileId = mCommonFilesModel.getFileId();
            } else if (mLessonModel.getXaFiles() != null && mLessonModel.getXaFiles().size() > 0) {
                setTabStyle(1);
                mCommonFilesModels.addAll(mLessonModel.getXaFiles());
                mCommonFilesModel = mLessonModel.getXaFiles().get(0);
                mBinding.fileTv.setText(mCommonFilesModel.getFileName());
                for (int i = 0; i < mCommonFilesModel.getPages(); i++) {
                    mImages.add(new ImageModel(mCommonFilesModel.getImgUrl() + "/" + (i + 1) + ".png", mCommonFilesModel.getFileHeight(), mCommonFilesModel.getFileWidth()));
                }
                mFileId = mCommonFilesModel.getFileId();
            } else if (mLessonModel.getKjFiles() != null && mLessonModel.getKjFiles().size() > 0) {
                setTabStyle(2);
                mCommonFilesModels.addAll(mLessonModel.getKjFiles());
                mCommonFilesModel = mLessonModel.getKjFiles().get(0);
                mBinding.fileTv.setText(mCommonFilesModel.getFileName());
                for (int i = 0; i < mCommonFilesModel.getPages(); i++) {
                    mImages.add(new ImageModel(mCommonFilesModel.getImgUrl() + "/" + (i + 1) + ".png", mCommonFilesModel.getFileHeight(), mCommonFilesModel.getFileWidth()));
                }
                mFileId = mCommonFilesModel.getFileId();
            } else if (mLessonModel.getXtFiles() != null && mLessonModel.getXtFiles().size() > 0) {
                setTabStyle(3);
                mCommonFilesModels.addAll(mLessonModel.getXtFiles());
                mCommonFilesModel = mLessonModel.getXtFiles().get(0);
                mBinding.fileTv.setText(mCommonFilesModel.getFileName());
                for (int i = 0; i < mCommonFilesModel.getPages(); i++) {
                    mImages.add(new ImageModel(mCommonFilesModel.getImgUrl() + "/" + (i + 1) + ".png", mCommonFilesModel.getFileHeight(), mCommonFilesModel.getFileWidth()));
                }
                mFileId = mCommonFilesModel.getFileId();
            }

            mBinding.outlineRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // The outline scrolls horizontally and the divider is HORIZONTAL, so the dividers fall
            // between items along the scroll direction.
            mBinding.outlineRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
            mOutlineAdapter = new OutlineAdapter(mImages);
            mBinding.outlineRv.setAdapter(mOutlineAdapter);
            // Page 0 is marked selected so the strip matches the pager, which also starts at item
            // 0.
            mOutlineAdapter.selectItem(0);
            mOutlineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // The click only acts when ZBClickLimitUtil.isFastClick returns true, so
                    // clicks it rejects are dropped.
                    if (ZBClickLimitUtil.isFastClick()) {
                        mOutlineAdapter.selectItem(position);
                        mCurPosition = position;
                        // Passing false jumps without animation. The pager's onPageSelected
                        // listener then scrolls the strip and reloads discussions for the new
                        // page.
                        mBinding.viewPager.setCurrentItem(position, false);
                    }
                }
            });

            mBinding.outlineLandRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mLandOutlineAdapter = new OutlineAdapter(mImages);
            mBinding.outlineLandRv.setAdapter(mLandOutlineAdapter);
            mLandOutlineAdapter.selectItem(0);
            mLandOutlineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // The landscape strip only moves the landscape pager. It has no click limit
                    // and does not change mCurPosition or reload discussions.
                    mLandOutlineAdapter.selectItem(position);
                    mBinding.landViewPager.setCurrentItem(position, false);
                }
            });
            // One DiscussFragment per page, each holding its ImageModel under "img". The same
            // objects go into mDiscussFragmentList and mFragments.
            for (int i = 0; i < mImages.size(); i++) {
                DiscussFragment discussFragment = new DiscussFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("img", mImages.get(i));
                discussFragment.setArguments(bundle);
                mDiscussFragmentList.add(discussFragment);
                mFragments.add(discussFragment);
            }
            // This adapter keeps the mFragments list itself, which is why the switch handlers
            // refill that list and then call adapter.notifyDataSetChanged instead of creating a
            // new adapter.
            adapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
            mBinding.viewPager.setAdapter(adapter);
            mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    mBinding.outlineRv.smoothScrollToPosition(position);
                    mOutlineAdapter.selectItem(position);
                    mCurPosition = position;
                    initDiscussList();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mLandFragments);
            mBinding.landViewPager.setAdapter(fragmentAdapter);
            mBinding.landViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Landscape paging only syncs the landscape strip. The discussion list keeps
                    // following mCurPosition from the portrait side.
                    mBinding.outlineLandRv.smoothScrollToPosition(position);
                    mLandOutlineAdapter.selectItem(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            mBinding.jaTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tab 0 handler. An empty group only shows a toast and leaves the current file
                    // on screen. Otherwise the page is reset to 0, the group becomes the picker's
                    // list, and its first file is expanded into mImages. mFileId is assigned
                    // before setCurrentItem, so any discussion load triggered by the page change
                    // already uses the new file.
                    if (mLessonModel.getJaFiles() == null || mLessonModel.getJaFiles().size() <= 0) {
                        showToast("无教案");
                        return;
                    }
                    mCurPosition = 0;
                    mCommonFilesModels.clear();
                    mOpinions = "";
                    mCommonFilesModels.addAll(mLessonModel.getJaFiles());
                    mBinding.fileTv.setText(mCommonFilesModels.get(0).getFileName());
                    mFileId = mCommonFilesModels.get(0).getFileId();
                    setTabStyle(0);
                    if (mCommonFilesModels.size() > 0) {
                        mImages.clear();
                        mCommonFilesModel = mCommonFilesModels.get(0);
                        // Rebuilds the page URLs for the new file in the same "imgUrl/n.png" form
                        // used in the initial setup.
                        for (int i = 0; i < mCommonFilesModel.getPages(); i++) {
                            mImages.add(new ImageModel(mCommonFilesModel.getImgUrl() + "/" + (i + 1) + ".png", mCommonFilesModel.getFileHeight(), mCommonFilesModel.getFileWidth()));
                        }
                        mOutlineAdapter.selectItem(mCurPosition);
                        mLandOutlineAdapter.selectItem(mCurPosition);
                        // Both pagers go back to page 0 before the fragment list is rebuilt. The
                        // landscape pager still holds the pages built at the last rotation.
                        mBinding.viewPager.setCurrentItem(mCurPosition);
                        mBinding.landViewPager.setCurrentItem(mCurPosition);
                        mOutlineAdapter.notifyDataSetChanged();
                        mLandOutlineAdapter.notifyDataSetChanged();
                        // Fresh DiscussFragment objects are created for every switch, since each
                        // one receives its page image only through its arguments Bundle.
                        mDiscussFragmentList.clear();
                        mFragments.clear();
                        for (int i = 0; i < mImages.size(); i++) {
                            DiscussFragment discussFragment = new DiscussFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("img", mImages.get(i));
                            discussFragment.setArguments(bundle);
                            mDiscussFragmentList.add(discussFragment);
                            mFragments.add(discussFragment);
                        }
                        adapter.notifyDataSetChanged();
                        // The explicit load makes sure the list refreshes even when the pager was
                        // already on page 0 and reports no page change.
                        initDiscussList();
                    }
                }
            });

            mBinding.kjTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tab 2 handler for the kj group. It runs the same reset, expand and rebuild
                    // sequence as the tab 0 handler.
                    if (mLessonModel.getKjFiles() == null || mLessonModel.getKjFiles().size() <= 0) {
                        showToast("无课件");
                        return;
                    }
                    mCurPosition = 0;
                    mCommonFilesModels.clear();
                    mOpinions = "";
                    mCommonFilesModels.addAll(mLessonModel.getKjFiles());
                    mBinding.fileTv.setText(mCommonFilesModels.get(0).getFileName());
                    mFileId = mCommonFilesModels.get(0).getFileId();
                    setTabStyle(2);

                    if (mCommonFilesModels.size() > 0) {
                        mImages.clear();
                        mCommonFilesModel = mCommonFilesModels.get(0);
                        for (int i = 0; i < mCommonFilesModel.getPages(); i++) {
                            mImages.add(new ImageModel(mCommonFilesModel.getImgUrl() + "/" + (i + 1) + ".png", mCommonFilesModel.getFileHeight(), mCommonFilesModel.getFileWidth()));
                        }
                        mOutlineAdapter.selectItem(mCurPosition);
                        mLandOutlineAdapter.selectItem(mCurPosition);
                        mBinding.viewPager.setCurrentItem(mCurPosition);
                        mBinding.landViewPager.setCurrentItem(mCurPosition);
                        mOutlineAdapter.notifyDataSetChanged();
                        mLandOutlineAdapter.notifyDataSetChanged();
                        mDiscussFragmentList.clear();
                        mFragments.clear();
                        for (int i = 0; i < mImages.size(); i++) {
                            DiscussFragment discussFragment = new DiscussFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("img", mImages.get(i));
                            discussFragment.setArguments(bundle);
                            mDiscussFragmentList.add(discussFragment);
                            mFragments.add(discussFragment);
                        }
                        adapter.notifyDataSetChanged();
                        initDiscussList();
                    }
                }
            });
            mBinding.xtTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tab 3 handler for the xt group. It runs the same reset and rebuild sequence
                    // and shows a toast when the group is empty.
                    if (mLessonModel.getXtFiles() == null || mLessonModel.getXtFiles().size() <= 0) {
                        showToast("无习题");
                        return;
                    }
                    mCurPosition = 0;
                    mCommonFilesModels.clear();
                    mOpinions = "";
                    mCommonFilesModels.addAll(mLessonModel.getXtFiles());
                    mBinding.fileTv.setText(mCommonFilesModels.get(0).getFileName());
                    mFileId = mCommonFilesModels.get(0).getFileId();
                    setTabStyle(3);

                    if (mCommonFilesModels.size() > 0) {
                        mImages.clear();
                        mCommonFilesModel = mCommonFilesModels.get(0);
                        for (int i = 0; i < mCommonFilesModel.getPages(); i++) {
                            mImages.add(new ImageModel(mCommonFilesModel.getImgUrl() + "/" + (i + 1) + ".png", mCommonFilesModel.getFileHeight(), mCommonFilesModel.getFileWidth()));
                        }
                        mOutlineAdapter.selectItem(mCurPosition);
                        mLandOutlineAdapter.selectItem(mCurPosition);
                        mBinding.viewPager.setCurrentItem(mCurPosition);
                        mBinding.landViewPager.setCurrentItem(mCurPosition);
                        mOutlineAdapter.notifyDataSetChanged();
                        mLandOutlineAdapter.notifyDataSetChanged();
                        mDiscussFragmentList.clear();
                        mFragments.clear();
                        for (int i = 0; i < mImages.size(); i++) {
                            DiscussFragment discussFragment = new DiscussFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("img", mImages.get(i));
                            discussFragment.setArguments(bundle);
                            mDiscussFragmentList.add(discussFragment);
                            mFragments.add(discussFragment);
                        }
                        adapter.notifyDataSetChanged();
                        initDiscussList();
                    }
                }
            });
            mBinding.xaTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tab 1 handler for the xa group. The tab index passed to setTabStyle follows
                    // the jaTv, xaTv, kjTv, xtTv order, not the order in which the handlers are
                    // registered.
                    if (mLessonModel.getXaFiles() == null || mLessonModel.getXaFiles().size() <= 0) {
                        showToast("无学案");
                        return;
                    }
                    mCurPosition = 0;
                    mCommonFilesModels.clear();
                    mOpinions = "";
                    mCommonFilesModels.addAll(mLessonModel.getXaFiles());
                    mBinding.fileTv.setText(mCommonFilesModels.get(0).getFileName());
                    mFileId = mCommonFilesModels.get(0).getFileId();
                    setTabStyle(1);

                    if (mCommonFilesModels.size() > 0) {
                        mImages.clear();
                        mCommonFilesModel = mCommonFilesModels.get(0);
                        for (int i = 0; i < mCommonFilesModel.getPages(); i++) {
                            mImages.add(new ImageModel(mCommonFilesModel.getImgUrl() + "/" + (i + 1) + ".png", mCommonFilesModel.getFileHeight(), mCommonFilesModel.getFileWidth()));
                        }
                        mOutlineAdapter.selectItem(mCurPosition);
                        mLandOutlineAdapter.selectItem(mCurPosition);
                        mBinding.viewPager.setCurrentItem(mCurPosition);
                        mBinding.landViewPager.setCurrentItem(mCurPosition);
                        mOutlineAdapter.notifyDataSetChanged();
                        mLandOutlineAdapter.notifyDataSetChanged();
                        mDiscussFragmentList.clear();
                        mFragments.clear();
                        for (int i = 0; i < mImages.size(); i++) {
                            DiscussFragment discussFragment = new DiscussFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("img", mImages.get(i));
                            discussFragment.setArguments(bundle);
                            mDiscussFragmentList.add(discussFragment);
                            mFragments.add(discussFragment);
                        }
                        adapter.notifyDataSetChanged();
                        initDiscussList();
                    }
                }
            });
        }


        mBinding.discussRv.setLayoutManager(new LinearLayoutManager(this));
        // Discussion rows are separated by a divider whose 1dp thickness is converted to pixels
        // with dip2px.
        mBinding.discussRv.addItemDecoration(new CustomDividerItemDecoration(this, R.color.color_F5F6F7, AppUtils.dip2px(DiscussPrepareActivity.this, 1)));
        mDiscussAdapter = new DiscussAdapter(mCommonDiscussModelList, 1);
        mBinding.discussRv.setAdapter(mDiscussAdapter);
        mDiscussAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    switch (view.getId()) {
                        case R.id.content_iv:
                            // Tapping a row's image opens it in the image viewer, animating from
                            // the tapped view. Tapping a row's file area goes through openFile.
                            ImageViewer.load(mCommonDiscussModelList.get(position).getImgContent())
                                    .imageLoader(new GlideImageLoader()).orientation(1)
                                    .start(DiscussPrepareActivity.this, view);
                            break;
                        case R.id.file_cl:
                            openFile(mCommonDiscussModelList.get(position).getFile());
                            break;
                    }
                }

            }
        });
        mBinding.fullScreenIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full screen forces landscape, hides the title bar and the portrait scroll view,
                // shows the landscape container and its strip, and removes the status-bar padding.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                mTitleRl.setVisibility(View.GONE);
                mBinding.sv.setVisibility(View.GONE);
                mBinding.contentFl.setVisibility(View.VISIBLE);
                mBinding.outlineLandRv.setVisibility(View.VISIBLE);
                mBinding.discussLl.setPadding(0, 0, 0, 0);
            }
        });

        mBinding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back forces portrait and restores the views and the status-bar padding. It
                // does not change the landscape strip's visibility.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mTitleRl.setVisibility(View.VISIBLE);
                mBinding.sv.setVisibility(View.VISIBLE);
                mBinding.contentFl.setVisibility(View.GONE);
                mBinding.discussLl.setPadding(0, StatusBarUtil.getStatusBarHeight(DiscussPrepareActivity.this), 0, 0);
            }
        });
        mBinding.fileLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the file name opens the picker for the files of the active tab.
                showPicker();
            }
        });
        // The first load uses the file and page 0 chosen above. With no lesson, mFileId is still
        // null.
        initDiscussList();
        initInputView();
    }

    /**
     * Portrait pager adapter over mFragments. It stays null when no lesson was passed.
     */
    FragmentAdapter adapter;
    /**
     * Landscape pager adapter over mLandFragments.
     */
    FragmentAdapter fragmentAdapter;

    /**
     * Highlights the tab at index status: 0 ja, 1 xa, 2 kj, 3 xt. Any other value leaves all four
     * tabs in the normal style. The one-argument setTextAppearance exists only from API level 23.
     */
    private void setTabStyle(int status) {
        mBinding.jaTv.setTextAppearance(status == 0 ? R.style.tab_select : R.style.tab_normal);
        mBinding.xaTv.setTextAppearance(status == 1 ? R.style.tab_select : R.style.tab_normal);
        mBinding.kjTv.setTextAppearance(status == 2 ? R.style.tab_select : R.style.tab_normal);
        mBinding.xtTv.setTextAppearance(status == 3 ? R.style.tab_select : R.style.tab_normal);
        mBinding.jaTv.setBackgroundResource(status == 0 ? R.drawable.lesson_tab_bg : R.drawable.lesson_tab_normal_bg);
        mBinding.xaTv.setBackgroundResource(status == 1 ? R.drawable.lesson_tab_bg : R.drawable.lesson_tab_normal_bg);
        mBinding.kjTv.setBackgroundResource(status == 2 ? R.drawable.lesson_tab_bg : R.drawable.lesson_tab_normal_bg);
        mBinding.xtTv.setBackgroundResource(status == 3 ? R.drawable.lesson_tab_bg : R.drawable.lesson_tab_normal_bg);
    }

    private void showPicker() {
        // With no files in the active tab, the picker is not shown.
        if (mCommonFilesModels.size() <= 0) {
            return;
        }
        // Option names follow the file order of the active tab.
        List<String> collect = mCommonFilesModels.stream().map(CommonFilesModel::getFileName).collect(Collectors.toList());
        OptionPicker optionPicker = new OptionPicker(DiscussPrepareActivity.this, collect);
        // The preselected entry is the last picked name, or the first file when nothing has been
        // picked since the last tab switch.
        String status = TextUtils.isEmpty(mOpinions) ? collect.get(0) : mOpinions;
        optionPicker.setSelectedItem(status);
        optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(String option) {
                mBinding.fileTv.setText(option);
                mOpinions = option;
                mCurPosition = 0;
                // The picked name is matched back to a file by equality, so when two files share a
                // name, the first one in the list is used.
                CommonFilesModel tempMode = mCommonFilesModels.stream().filter(model -> model.getFileName().equals(option)).findFirst().get();
                if (tempMode != null) {
                    mCommonFilesModel = tempMode;
                    mFileId = tempMode.getFileId();
                    mImages.clear();
                    mBinding.fileTv.setText(mCommonFilesModel.getFileName());
                    // Runs the same expand, reset and rebuild sequence as the tab handlers, but
                    // keeps the current tab and stores the picked name in mOpinions.
                    for (int i = 0; i < mCommonFilesModel.getPages(); i++) {
                        mImages.add(new ImageModel(mCommonFilesModel.getImgUrl() + "/" + (i + 1) + ".png", mCommonFilesModel.getFileHeight(), mCommonFilesModel.getFileWidth()));
                    }
                    mOutlineAdapter.selectItem(mCurPosition);
                    mLandOutlineAdapter.selectItem(mCurPosition);
                    mBinding.viewPager.setCurrentItem(mCurPosition);
                    mBinding.landViewPager.setCurrentItem(mCurPosition);
                    mOutlineAdapter.notifyDataSetChanged();
                    mLandOutlineAdapter.notifyDataSetChanged();
                    mDiscussFragmentList.clear();
                    mFragments.clear();
                    for (int i = 0; i < mImages.size(); i++) {
                        DiscussFragment discussFragment = new DiscussFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("img", mImages.get(i));
                        discussFragment.setArguments(bundle);
                        mDiscussFragmentList.add(discussFragment);
                        mFragments.add(discussFragment);
                    }
                    adapter.notifyDataSetChanged();
                    initDiscussList();
                }

            }
        });
        optionPicker.show();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public void setLandOutlineRvStatus() {
        // Flips the landscape strip between VISIBLE and GONE. A strip in any state other than
        // VISIBLE becomes VISIBLE.
        mBinding.outlineLandRv.setVisibility(mBinding.outlineLandRv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void openFile(FileModel buffer) {
        // A null attachment only shows a toast.
        if (buffer == null) {
            showToast("文件为空");
            return;
        }
        Bundle bundle = new Bundle();
        // The type is lowercased before matching, so "PDF" and "pdf" both take the document
        // branch.
        switch (buffer.getFileType().toLowerCase()) {
            case "doc":
            case "docx":
            case "xls":
            case "xlsx":
            case "ppt":
            case "pptx":
            case "pdf":
                List<String> list = new ArrayList<>();
                // Document previews are server-rendered pages numbered from 1. For example, 2
                // pages give "imgUrl/1.png" and "imgUrl/2.png". A file with 0 pages opens the list
                // screen with no images.
                for (int i = 1; i <= buffer.getPages(); i++) {
                    list.add(buffer.getImgUrl() + "/" + i + ".png");
                }
                bundle.putString("title", buffer.getFileName());
                bundle.putString("fileUrl", buffer.getFileUrl());
                bundle.putStringArrayList("imgList", new ArrayList<>(list));
                startActivity(ListImgActivity.class, bundle);
                break;
            case "jpg":
            case "jpeg":
            case "png":
                // Images are passed whole as a Parcelable. Videos pass only their URL.
                bundle.putParcelable("file", buffer);
                startActivity(FileImgActivity.class, bundle);
                break;
            case "mp4":
            case "avi":
            case "flv":
            case "wmv":
                bundle.putString("url", buffer.getFileUrl());
                startActivity(CommonVideoActivity.class, bundle);
                break;
            case "txt":
                // Text files open only from a local copy under MyApp.DataPath() named after the
                // file. If that copy is not there, only a "downloading" toast is shown.
                String path = MyApp.DataPath() + "/" + buffer.getFileName();
                if (ZBFileUtil.isExist(path)) {
                    Intent intent = FileUtil.getViewIntent(this, FileUtil.getFileByPath(path));
                    startActivity(intent);
                } else {
                    showToast("文件下载中");
                }
                break;
            // Any other type is ignored without feedback.
            default:
                break;
        }
    }

    /**
     * Loads the discussion entries for the current file and page off the UI thread, then swaps
     * them into the list adapter.
     */
    private void initDiscussList() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // mFileId and mCurPosition are read when the task runs, not when it is started, so
                // a quick switch before the task starts loads the newer page.
                List<CommonDiscussModel> list = DiscussManager.listDiscuss(mFileId, mCurPosition);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is cleared and refilled on the UI thread. When loads overlap,
                        // the list shows whichever finishes last.
                        mCommonDiscussModelList.clear();
                        mCommonDiscussModelList.addAll(list);
                        mDiscussAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();

    }

    private void initInputView() {
        // Function bar positions: 0 is the camera after a permission check, 1 is the photo picker
        // after a storage permission check, and 2 is the file manager. Other positions do nothing.
        mBinding.bottomInput.setFuncationClickListener(new AdapterItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (ZBClickLimitUtil.isFastClick()) {
                            switch (position) {
                                case 0:
                                    requestCameraPermission();
                                    break;
                                case 1:
                                    requestWritePermission();
                                    break;
                                case 2:
                                    OpenFileManager.getInstance().selectFile(DiscussPrepareActivity.this);
                                    break;
                            }
                        }

                    }
                })
                .setSendClickListener(new SendClickListener() {
                    @Override
                    public void onSendClick(View view, String str) {
                        // Empty text is rejected with a toast before the keyboard is hidden or
                        // anything is sent.
                        if (TextUtils.isEmpty(str)) {
                            showToast("请输入内容");
                            return;
                        }
                        mBinding.bottomInput.hideKeyboardAndInputView();

                        // Text posts use type 1, so the text goes into the fourth content argument
                        // of createDiscuss.
                        createDiscuss(1, str);
                    }
                }).setVoiceOverListener(new VoiceOverListener() {
            @Override
            public void onOver(String name, String uri, int duration) {
                //将得到的录音文件上传，返回一个url
                Log.e("----video", "onOver: =" + name + "---" + uri + "----" + duration);
                // A voice clip is described as a "wav" file, with its size read from the
                // recorder's uri.
                FileModel fileModel = new FileModel(name, AppUtils.getFileLength(DiscussPrepareActivity.this, uri), "wav", uri);
                // Voice posts use type 3 once the upload returns a string.
                appLessonUploadDiscussAnnex(3, fileModel);
            }

            @Override
            public void noPermission(String[] permissions) {
                // A missing recording permission is sent to the audio permission flow.
                requestAudioPermission();
            }
        });
    }

    /**
     * Uploads an attachment and, when the upload returns a non-empty string, creates a discussion
     * of the given type with that string as its content. A null or empty result ends the flow
     * without any message.
     */
    private void appLessonUploadDiscussAnnex(int type, FileModel fileModel) {
        new ThreadTaskObject() {
            @Override
            public void run() {
                String str = DiscussManager.appLessonUploadDiscussAnnex(fileModel);
                if (!TextUtils.isEmpty(str)) {
                    // createDiscuss is called from this worker thread and starts its own task.
                    createDiscuss(type, str);
                }
            }
        }.start();

    }

    /**
     * Posts a discussion for the current file and page on a worker thread. Type selects which of
     * the four content arguments gets str: 3 the first, 1 the second, 4 the third, 2 the fourth.
     * For example, type 1 with "hi" sends "", "hi", "", "".
     */
    private void createDiscuss(int type, String str) {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // the content goes into the argument slot matching its type
                boolean flag = DiscussManager.createDiscuss(mFileId, mCurPosition, type == 3 ? str : "", type == 1 ? str : "", type == 4 ? str : "", type == 2 ? str : "");
                // After a successful post the list reloads. A failed post changes nothing on
                // screen.
                if (flag) {
                    initDiscussList();
                }
            }
        }.start();
    }


    private void requestCameraPermission() {
        // With the camera permission already granted, the camera opens at once. Otherwise a dialog
        // explains the need, and its positive button requests CAMERA under code 104.
        if (EasyPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
            OpenFileManager.getInstance().gotoCamera(DiscussPrepareActivity.this);
        } else {
            new DialogCommon.Builder(this).setTitle("提示").setMessage("为了您能正常上传图片,请授权使用相机和相册存储权限").setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(DiscussPrepareActivity.this, new String[]{Manifest.permission.CAMERA}, 104);
                    dialog.dismiss();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
    }

    private void requestAudioPermission() {
        // With RECORD_AUDIO already granted, it calls OpenFileManager.gotoCamera. Otherwise a
        // dialog offers to request RECORD_AUDIO under code 105.
        if (EasyPermission.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            OpenFileManager.getInstance().gotoCamera(DiscussPrepareActivity.this);
        } else {
            new DialogCommon.Builder(this).setTitle("提示").setMessage("为了您能正常录音,请授权使用录音和存储权限").setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(DiscussPrepareActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 105);
                    dialog.dismiss();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
    }

    private void requestWritePermission() {

        // Both storage permissions are needed before the photo picker opens. When they are
        // missing, a dialog offers to request them under code 103.
        if (EasyPermission.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {

            OpenFileManager.getInstance().gotoPhoto(DiscussPrepareActivity.this);
        } else {
            new DialogCommon.Builder(this).setTitle("提示").setMessage("为了您能正常上传图片,请授权使用相册存储权限").setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(DiscussPrepareActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 103);
                    dialog.dismiss();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.e("----data", "onActivityResult:= " + intent);
        switch (requestCode) {
            case 1001://返回到相机
                if (resultCode == RESULT_OK) {
                    // For code 1001 the result is the temporary file kept by OpenFileManager.
                    // Nothing is uploaded when the result is not RESULT_OK or the file was not
                    // written.
                    File file = OpenFileManager.getInstance().getTempFile();
                    if (file.exists()) {
                        Uri uri = Uri.fromFile(file);
                        String path = GetFilePathFromUri.getFileAbsolutePath(this, uri);
                        if (!TextUtils.isEmpty(path)) {
                            // The name is the last path segment and the type is the text after the
                            // last dot. For example, "/a/b/x.y.jpg" gives the name "x.y.jpg" and
                            // the type "jpg". A name with no dot uses the whole name as its type.
                            String fileName = path.split("/")[path.split("/").length - 1];
                            FileModel fileModel = new FileModel(fileName, AppUtils.getFileLength(DiscussPrepareActivity.this, path), fileName.split("\\.")[fileName.split("\\.").length - 1], path);
                            // Camera photos are uploaded and posted as type 2.
                            appLessonUploadDiscussAnnex(2, fileModel);
                        }
                    }
                }
                break;
            case 1002:
                if (resultCode == RESULT_OK) {
                    // A result with no Intent or no data uri is dropped.
                    if (intent == null || intent.getData() == null) {
                        return;
                    }
                    String path = GetFilePathFromUri.getFileAbsolutePath(this, intent.getData());

                    // Only these extensions are accepted, and endsWith is case-sensitive, so a
                    // path ending in ".PDF" is rejected as unsupported.
                    if (!TextUtils.isEmpty(path) && (path.endsWith(".ppt")
                            || path.endsWith(".pptx") || path.endsWith(".pdf")
                            || path.endsWith(".jpg") || path.endsWith(".jpeg")
                            || path.endsWith(".png") || path.endsWith(".doc") || path.endsWith(".docx"))) {
                        String fileName = path.split("/")[path.split("/").length - 1];
                        FileModel fileModel = new FileModel(fileName, AppUtils.getFileLength(DiscussPrepareActivity.this, path), fileName.split("\\.")[fileName.split("\\.").length - 1], path);
                        // Files accepted for code 1002 are posted as type 2, the same as camera
                        // photos.
                        appLessonUploadDiscussAnnex(2, fileModel);
                    } else {
                        showToast("不支持的文件");
                    }
                }
                break;
            case 1003:
                if (resultCode == RESULT_OK) {

                    // For code 1003 a null Intent is ignored without a toast.
                    if (intent != null) {
                        String path = GetFilePathFromUri.getFileAbsolutePath(this, intent.getData());
                        Log.e("----data", "onActivityResult: =" + path);

                        if (!TextUtils.isEmpty(path) && (path.endsWith(".ppt")
                                || path.endsWith(".pptx") || path.endsWith(".pdf")
                                || path.endsWith(".jpg") || path.endsWith(".jpeg")
                                || path.endsWith(".png") || path.endsWith(".doc") || path.endsWith(".docx"))) {
                            String fileName = path.split("/")[path.split("/").length - 1];
                            FileModel fileModel = new FileModel(fileName, AppUtils.getFileLength(DiscussPrepareActivity.this, path), fileName.split("\\.")[fileName.split("\\.").length - 1], path);
                            // Files accepted for code 1003 pass the same extension filter but are
                            // posted as type 4.
                            appLessonUploadDiscussAnnex(4, fileModel);
                        } else {
                            showToast("不支持的文件");
                        }
                    }
                }
                break;
        }
    }

}
