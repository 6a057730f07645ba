/*
 * Shows the attachments passed as a serializable FileModel list under the "fileList" extra and
 * opens a tapped one according to its file type. Office documents and PDFs open as page images in
 * ListImgActivity. Text files open through a viewer intent, but only when a copy already sits in
 * the app data directory. Images go to FileImgActivity as a Parcelable, and videos go to
 * CommonVideoActivity with their URL. Any other type does nothing.
 */
package com.zb.byjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zb.byjy.MyApp;
import com.zb.byjy.adapter.FileAdapter;
import com.zb.byjy.databinding.ActivityCommonFileBinding;
import com.zb.byjy.model.FileModel;
import com.zb.byjy.util.FileUtil;
import com.welraria.common.ZBFileUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonFileListActivity extends AActivityBase<ActivityCommonFileBinding> {
    public CommonFileListActivity() {
        super("附件");
    }

    private List<FileModel> mList;
    private FileAdapter mFileAdapter;

    @Override
    protected ActivityCommonFileBinding getViewBinding() {
        return ActivityCommonFileBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // This is an unchecked cast from the serialized extra. A null list shows a toast and
        // leaves the screen without an adapter.
        mList = (List<FileModel>) getIntent().getExtras().getSerializable("fileList");
        if (mList == null) {
            showToast("数据异常");
            return;
        }
        mBinding.fileRv.setLayoutManager(new LinearLayoutManager(this));
        mFileAdapter = new FileAdapter(mList);
        mBinding.fileRv.setAdapter(mFileAdapter);
        mFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // The type is lower-cased so that, for example, "PDF" and "pdf" hit the same
                    // case. getFileType must not be null here.
                    String fileType = mList.get(position).getFileType().toLowerCase();
                    switch (fileType) {
                        case "doc":
                        case "docx":
                        case "xls":
                        case "xlsx":
                        case "ppt":
                        case "pptx":
                        case "pdf":
                            List<String> imgList = new ArrayList<>();
                            // Pages are numbered from 1. For example, imgUrl "u" with 3 pages
                            // gives u/1.png, u/2.png and u/3.png. A page count of 0 gives an empty
                            // list.
                            for (int i = 1;i <= mList.get(position).getPages();i++){
                                imgList.add(mList.get(position).getImgUrl() + "/" + i + ".png");
                            }
                            bundle.putString("title",mList.get(position).getFileName());
                            bundle.putString("fileUrl", mList.get(position).getFileUrl());
                            // putStringArrayList takes an ArrayList, hence the copy.
                            bundle.putStringArrayList("imgList", new ArrayList<>(imgList));
                            startActivity(ListImgActivity.class, bundle);
                            break;
                        case "txt":
                            // The local copy is looked up by file name under MyApp.DataPath().
                            // Nothing here starts a download; a missing file only produces a
                            // toast.
                            String path = MyApp.DataPath() + "/" + mList.get(position).getFileName();
                            if(ZBFileUtil.isExist(path)){
                                Intent intent = FileUtil.getViewIntent(CommonFileListActivity.this, FileUtil.getFileByPath(path));
                                startActivity(intent);
                            }else{
                                showToast("文件下载中");
                            }
                            break;
                        case "jpg":
                        case "png":
                        case "jpeg":
                            // The same FileModel is passed whole, so it must be Parcelable as well
                            // as Serializable.
                            bundle.putParcelable("file",mList.get(position));
                            startActivity(FileImgActivity.class, bundle);
                            break;
                        case "avi":
                        case "mp4":
                        case "wmv":
                        case "flv":
                            bundle.putString("url", mList.get(position).getFileUrl());
                            startActivity(CommonVideoActivity.class, bundle);
                            break;
                    }
                }
            }
        });
    }
}
