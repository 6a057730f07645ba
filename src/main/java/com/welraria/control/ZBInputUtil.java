package com.welraria.control;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 输入校验与限制
 */
public class ZBInputUtil {

    /**
     * Mainland mobile number: 11 digits, starting 13-19.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 禁止输入空格: adds (keeping the field's other filters) a filter that drops typed or pasted
     * whitespace. Text that replaces the whole field and holds other characters too (a
     * formatter's setText("138 1234"), or such a paste over the whole field) keeps its spaces,
     * so fields that format themselves still work.
     */
    public static void setNoSpaceChar(EditText editText) {
        InputFilter noSpace = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                boolean onlySpace = end > start;
                for (int i = start; i < end; i++) {
                    if (!Character.isWhitespace(source.charAt(i))) {
                        onlySpace = false;
                        break;
                    }
                }
                if (onlySpace) {
                    return "";
                }
                // A whole-text replacement (setText) is left as it is.
                if (dstart == 0 && dend == dest.length() && end - start > 1) {
                    return null;
                }
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (!Character.isWhitespace(c)) {
                        sb.append(c);
                    }
                }
                return sb.length() == end - start ? null : sb.toString();
            }
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = noSpace;
        editText.setFilters(filters);
    }
}
