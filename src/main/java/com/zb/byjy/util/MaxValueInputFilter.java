package com.zb.byjy.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a score field to whole numbers no larger than the question's total score.
 */
public class MaxValueInputFilter implements InputFilter {

    private final int mMaxValue;

    public MaxValueInputFilter(int maxValue) {
        this.mMaxValue = maxValue;
    }

    /**
     * The edit is refused (nothing inserted) when the resulting text holds a non-digit or its
     * value exceeds the maximum. Deleting down to empty text is always allowed.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        for (int i = 0; i < result.length(); i++) {
            if (!Character.isDigit(result.charAt(i))) {
                return "";
            }
        }
        // 超过 9 位直接当作超出，避免数值溢出
        if (result.length() > 9 || Long.parseLong(result) > mMaxValue) {
            return "";
        }
        return null;
    }
}
