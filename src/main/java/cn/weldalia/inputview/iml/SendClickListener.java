package cn.weldalia.inputview.iml;

import android.view.View;

/**
 * 发送按钮点击; text is the trimmed input, possibly empty (the listener decides what to do then).
 */
public interface SendClickListener {
    void onSendClick(View view, String text);
}
