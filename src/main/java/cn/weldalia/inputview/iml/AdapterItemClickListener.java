package cn.weldalia.inputview.iml;

import android.view.View;

/**
 * 功能面板点击: position 0 拍摄, 1 相册, 2 文件
 */
public interface AdapterItemClickListener {
    void onItemClick(View view, int position);
}
