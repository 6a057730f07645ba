/*
 * Keeps two sets of left and top padding, one from the layout and one from the emptyPaddingLeft
 * and emptyPaddingTop attributes, and picks one by whether the text is empty. A text watcher
 * reapplies the choice after every edit, and one call at construction applies it at the start.
 * Touch handling stops a scrolling parent from intercepting while the field's own text can scroll.
 */
package com.zb.byjy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.zb.byjy.R;

/**
 * 多行输入框：内容为空时左/上内边距换成 emptyPaddingLeft/emptyPaddingTop（提示文字的位置），
 * 有内容时恢复原内边距；内容可滚动时，滑动交给输入框而不是外层滚动页面。
 */
public class CustomEditText extends AppCompatEditText {

    /**
     * Padding taken from the layout before any swap; it is restored whenever text is present.
     */
    private int mPaddingLeft;
    private int mPaddingTop;
    private int mEmptyPaddingLeft;
    private int mEmptyPaddingTop;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Read before the first updatePadding, because after that getPaddingLeft may already hold
        // the empty-state value.
        mPaddingLeft = getPaddingLeft();
        mPaddingTop = getPaddingTop();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText, defStyleAttr, 0);
        // With the attribute absent, the empty padding equals the normal padding, so the swap
        // changes nothing.
        mEmptyPaddingLeft = a.getDimensionPixelSize(R.styleable.CustomEditText_emptyPaddingLeft, mPaddingLeft);
        mEmptyPaddingTop = a.getDimensionPixelSize(R.styleable.CustomEditText_emptyPaddingTop, mPaddingTop);
        a.recycle();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updatePadding();
            }
        });
        updatePadding();
    }

    private void updatePadding() {
        boolean empty = TextUtils.isEmpty(getText());
        // Right and bottom padding pass through as they are. Left and top set from outside are
        // replaced by the stored values on the next edit.
        setPadding(empty ? mEmptyPaddingLeft : mPaddingLeft, empty ? mEmptyPaddingTop : mPaddingTop,
                getPaddingRight(), getPaddingBottom());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 内容超出高度时，阻止外层 ScrollView 拦截，让输入框自己滚动
        if (getParent() != null && (canScrollVertically(1) || canScrollVertically(-1))) {
            int action = event.getActionMasked();
            // True on down and move, so the parent keeps out while the finger is on the field;
            // false on up or cancel, which gives interception back to the parent.
            getParent().requestDisallowInterceptTouchEvent(
                    action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
