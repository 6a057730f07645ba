/*
 * Shows the page images of one achievement as a vertical list. The id comes from the intent
 * extras; a worker thread loads the record, builds one image address per page from the first file,
 * and the UI thread sets the title and appends the addresses. Tapping a row opens a full-screen
 * viewer over the same list at that position.
 */
package com.zb.byjy.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.adapter.ImgAdapter;
import com.zb.byjy.databinding.ActivityListImgBinding;
import com.zb.byjy.manager.NewsManager;
import com.zb.byjy.model.AchieveFileModel;
import com.zb.byjy.model.AchieveModel;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

public class AchieveListImgActivity extends AActivityBase<ActivityListImgBinding> {

    /**
     * Shared by the adapter and the image viewer, and changed only on the UI thread.
     */
    private List<String> mImgList;
    private ImgAdapter mImgAdapter;

    public AchieveListImgActivity() {
        super("");
    }

    @Override
    protected ActivityListImgBinding getViewBinding() {
        return ActivityListImgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mImgList = new ArrayList<>();

        // An empty or missing id returns before the RecyclerView gets a layout manager or adapter,
        // leaving the screen empty.
        String achieveId = getIntent().getExtras().getString("achieveId");
        if (TextUtils.isEmpty(achieveId)) {
            return;
        }
        // Loads on a worker thread; the UI thread then fills mImgList, the same list the adapter below is given.
        // Only the UI thread refreshes the adapter.
        new ThreadTaskObject() {
            @Override
            public void run() {
                // A null result changes nothing: the list stays empty and the title keeps the
                // empty string from the constructor.
                AchieveModel achieveModel = NewsManager.achieveInfo(achieveId);
                if (achieveModel != null) {
                    List<AchieveFileModel> fileList = achieveModel.getFileList();
                    final List<String> pageList = new ArrayList<>();
                    if (fileList != null && fileList.size() > 0) {
                        // 每页图片按 1..pages 编号
                        AchieveFileModel fileModel = fileList.get(0);
                        // Only the first file is used; with pages 3 and base u this adds u/1.png,
                        // u/2.png and u/3.png, and zero pages adds none.
                        for (int i = 1; i <= fileModel.getPages(); i++) {
                            pageList.add(fileModel.getImgUrl() + "/" + i + ".png");
                        }
                    }
                    // initView itself runs on the UI thread, so this posted runnable only runs
                    // after initView returns, by which time mImgAdapter has been assigned.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setBarTitle(achieveModel.getAchieveTitle());
                            mImgList.addAll(pageList);
                            mImgAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }.start();
        mBinding.imgRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.imgRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter holds mImgList itself, so addAll on it plus notifyDataSetChanged is enough
        // to show the pages.
        mImgAdapter = new ImgAdapter(mImgList);
        mBinding.imgRv.setAdapter(mImgAdapter);
        mImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    // The viewer gets the whole list and opens at the tapped position with a page
                    // indicator, loading images through Glide and starting from the tapped view.
                    ImageViewer.load(mImgList)
                            .selection(position)
                            .indicator(true)
                            .imageLoader(new GlideImageLoader())
                            .orientation(1)
                            .start(getTopActivity(), view);
                }
            }
        });
    }
}
