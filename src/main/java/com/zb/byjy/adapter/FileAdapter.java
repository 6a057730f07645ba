/*
 * Lists attached files with an icon picked from the lowercased file type, the name, the size and,
 * depending on the type given at construction, a delete button. Binding a txt row whose file is
 * not yet in the app data directory starts a background download into that directory. A static set
 * shared by every FileAdapter holds the names in flight, so rebinding or another adapter does not
 * start the same download twice.
 */
package com.zb.byjy.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.model.FileModel;
import com.welraria.common.ZBFileUtil;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FileAdapter extends BaseQuickAdapter<FileModel, BaseViewHolder> {
    private String mType;
    /**
     * Synchronized because names are added on the UI thread while binding and removed from the
     * download threads.
     */
    private static final Set<String> sDownloading = Collections.synchronizedSet(new HashSet<String>());

    public FileAdapter(List<FileModel> data) {
        super(R.layout.item_detail_file, data);
    }

    public FileAdapter(String type, List<FileModel> data) {
        super(R.layout.item_detail_file, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileModel item) {
        helper.setImageResource(R.id.type_iv, item.getRes(item.getFileType().toLowerCase()));
        helper.setText(R.id.file_name_tv, item.getFileName());
        helper.setText(R.id.file_size_tv, item.getFileSize());
        // The delete icon shows only when a type was given and it is not "1"; with no type it
        // stays hidden and no click target is registered.
        helper.setGone(R.id.delete_iv, TextUtils.isEmpty(mType) ? false : (mType.equals("1") ? false : true));
        if (!TextUtils.isEmpty(mType)) {
            helper.addOnClickListener(R.id.delete_iv);
        }

        String fileName = item.getFileName();
        // Checks run left to right: the name must resolve inside the data directory, the file must
        // be absent, the type must be txt, and add must return true, which claims the name.
        if (isInsideDir(MyApp.DataPath(), fileName) && !ZBFileUtil.isExist(MyApp.DataPath() + "/" + fileName) && item.getFileType().toLowerCase().equals("txt") && sDownloading.add(fileName)) {
            new ThreadTaskObject() {
                @Override
                public void run() {
                    try {
                        ZBFileUtil.downloadFile(item.getFileUrl(), MyApp.DataPath() + File.separator + fileName);
                    } finally {
                        // Removed in finally so a failed download frees the name and a later bind
                        // can try again.
                        sDownloading.remove(fileName);
                    }
                }
            }.start();
        }
    }

    /**
     * Resolves both paths canonically, collapsing ".." and links, then requires the target to lie
     * strictly below the base: with base /data, a.txt gives /data/a.txt and passes, while ../a.txt
     * gives /a.txt and fails.
     */
    private static boolean isInsideDir(String base, String name) {
        try {
            File dir = new File(String.valueOf(base)).getCanonicalFile();
            File target = new File(dir, String.valueOf(name)).getCanonicalFile();
            return target.getPath().startsWith(dir.getPath() + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so no download is attempted.
            return false;
        }
    }
}
