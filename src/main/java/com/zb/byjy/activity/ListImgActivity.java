/*
 * Shows a vertical list of images whose URLs come from the launching intent, opens a pager viewer
 * on tap, and can download one attached file. The intent extras "imgList", "title", "fileUrl" and
 * "type" drive the screen, and a non-empty "type" hides the download button. The download runs on
 * a background thread through CompletableFuture, and the button is restored and a toast shown on
 * the UI thread when it ends.
 */
package com.zb.byjy.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.zb.byjy.MyApp;
import com.zb.byjy.adapter.ImgAdapter;
import com.zb.byjy.databinding.ActivityListImgBinding;
import com.welraria.common.ZBFileUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ListImgActivity extends AActivityBase<ActivityListImgBinding> {
    public ListImgActivity() {
        super("");
    }

    private List<String> mImgList;

    private ImgAdapter mImgAdapter;

    @Override
    protected ActivityListImgBinding getViewBinding() {
        return ActivityListImgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // 展示下载按钮
        mConfirmTv.setText("下载");
        mConfirmTv.setVisibility(View.VISIBLE);
        // getExtras() is dereferenced directly, so this screen must be started with an extras
        // bundle or it throws here.
        mImgList = getIntent().getExtras().getStringArrayList("imgList");
        String title = getIntent().getExtras().getString("title");
        String fileUrl = getIntent().getExtras().getString("fileUrl");
        String type = getIntent().getExtras().getString("type");
        if (!TextUtils.isEmpty(type)) {
            mConfirmTv.setVisibility(View.GONE);
        }
        setBarTitle(title);
        //设置RecyclerView
        mBinding.imgRv.setLayoutManager(new LinearLayoutManager(this));
        //添加分割线
        mBinding.imgRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter and the viewer share mImgList, so item positions in the list match viewer
        // pages.
        mImgAdapter = new ImgAdapter(mImgList);
        mBinding.imgRv.setAdapter(mImgAdapter);
        mImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The viewer opens only when ZBClickLimitUtil.isFastClick() returns true;
            // selection(position) makes it open on the tapped image.
            if(ZBClickLimitUtil.isFastClick()) {
                ImageViewer.load(mImgList)
                        .selection(position)
                        .indicator(true)
                        .imageLoader(new GlideImageLoader())
                        .orientation(1)
                        .start(AActivityBase.getTopActivity(), view);
            }
        });
        String path = MyApp.FJPath() + "/" +title;

        // 下载文件
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ZBClickLimitUtil.isFastClick()) {
                    // Disabling the button stops a second download from starting while one is
                    // running; whenComplete re-enables it.
                    mConfirmTv.setEnabled(false);
                    mConfirmTv.setText("下载中...");
                    CompletableFuture.runAsync(new Runnable() {
                        @Override
                        public void run() {
                            // Prefixing the title with the current time in milliseconds gives each
                            // download its own file name, so downloading the same title twice does
                            // not reuse one path.
                            String cachefPath = MyApp.FJPath() + File.separator + System.currentTimeMillis() + title;
                            ZBFileUtil.downloadFile(fileUrl, cachefPath);
                        }
                    }).whenComplete((unused, throwable) -> {
                        // whenComplete can run on the worker thread, so the view changes are
                        // posted back with runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mConfirmTv.setEnabled(true);
                                mConfirmTv.setText("下载");
                                // Only an exception thrown out of downloadFile counts as a
                                // failure; a normal return is reported as success.
                                if (throwable != null) {
                                    AActivityBase.showToast("附件下载失败");
                                } else {
                                    // The message gives the folder only, not the time-prefixed
                                    // file name.
                                    AActivityBase.showToast("附件下载成功,存储在" + MyApp.FJPath());
                                }
                            }
                        });
                    });
                }
            }
        });
    }
}
