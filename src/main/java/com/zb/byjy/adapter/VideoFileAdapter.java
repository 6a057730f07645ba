/*
 * Binds a video's attached files into item_video_file, showing each file's name and its size text
 * as given.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.model.CommonFilesModel;

import java.util.List;

public class VideoFileAdapter extends BaseQuickAdapter<CommonFilesModel,BaseViewHolder> {
    public VideoFileAdapter(List<CommonFilesModel> data) {
        super(R.layout.item_video_file,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFilesModel item) {
        helper.setText(R.id.file_name_tv,item.getFileName());
        helper.setText(R.id.file_size_tv,item.getFileSize());
        // The local path is the MyApp.DataPath() folder plus "/" plus the file name; for example,
        // "a.pdf" gives DataPath + "/a.pdf".
        String fileName = item.getFileName();
        String filePath=MyApp.DataPath() + "/" + fileName;
    }
}
