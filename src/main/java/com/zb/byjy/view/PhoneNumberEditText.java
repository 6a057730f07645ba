/*
 * Edit text that regroups typed characters into 3-4-4 blocks separated by spaces, so 13812345678
 * shows as 138 1234 5678, and returns the value without spaces. Each edit runs format, whose
 * setText re-enters the watcher; the shouldStopChange flag makes that nested pass return at once.
 * A registered listener gets every beforeTextChanged call, and afterTextChanged only for non-empty
 * formatted text.
 */
package com.zb.byjy.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zb.byjy.R;

/**
 * 手机号码输入框
 */
public class PhoneNumberEditText extends AppCompatEditText {

    /**
     * Set by format just before its own setText and cleared by the nested afterTextChanged that
     * setText causes, so each user edit is formatted once.
     */
    private boolean shouldStopChange = false;
    private final String WHITE_SPACE = " ";
    private PhoneNumberEditTextListen listener;

    public PhoneNumberEditText(Context context) {
        this(context, null);
    }

    public PhoneNumberEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.phoneEditText,
                defStyleAttr, 0);
        a.recycle();
        format(getText());
        // format above ran before any watcher was attached, so no nested call cleared the flag.
        // Without this reset the user's first edit would be skipped.
        shouldStopChange = false;
        setFocusable(true);
        setEnabled(true);
        setFocusableInTouchMode(true);
        addTextChangedListener(new CardTextWatcher());
    }

    private void format(Editable s) {
        if (shouldStopChange) {
            shouldStopChange = false;
            return;
        }

        shouldStopChange = true;
        // Only spaces are stripped, so other characters and any length pass through. replaceAll
        // treats the single space as a regex matching itself.
        String str = s.toString().trim().replaceAll(WHITE_SPACE, "");
        int length = str.length();

        StringBuilder s1 = new StringBuilder();
        for (int index = 0; index < length; index++) {
            s1.append(str.charAt(index));
            // A space follows the third and seventh characters unless that character is the last,
            // so 138 stays 138 and 1381 becomes 138 1.
            if ((index == 2 || index == 6) && index != length - 1) {
                s1.append(" ");
            }
        }

        int start = s1.length();
        setText(s1.toString());
        // The caret always lands at the end of the formatted text, even after an edit in the
        // middle.
        setSelection(start);
    }

    /**
     * 获取输入的手机号码
     *
     * @return 去掉空格的手机号码
     */
    public String getPhoneNumberText() {
        return getText().toString().trim().replaceAll(WHITE_SPACE, "");
    }

    private class CardTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // This also fires for the replacement made by format's setText, so the listener sees
            // two calls per user edit.
            if (listener != null) {
                listener.beforeTextChanged(s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            format(s);
            // The setText inside format makes the nested call reach the listener with the new
            // text; the outer call holds the replaced editable and skips it. It is never reached
            // when the text is empty.
            if (listener != null && s == getText() && !TextUtils.isEmpty(s.toString())) {
                listener.afterTextChanged(s);
            }
        }
    }

    /**
     * 设置监听
     */
    public void setListener(PhoneNumberEditTextListen listener) {
        this.listener = listener;
    }

    public interface PhoneNumberEditTextListen {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void afterTextChanged(Editable s);
    }
}
