package app.ui2;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * Builds an InputFilter for money fields: digits and one point, at most the given number of
 * decimals.
 */
public class AmountInputFilter {

    public AmountInputFilter(Context context) {
    }

    /** decimals: places allowed after the point; allowNegative: a leading minus sign may be typed. */
    public InputFilter create(final int decimals, final boolean allowNegative) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length()).toString();
                String pattern = (allowNegative ? "-?" : "") + "\\d*(\\.\\d{0," + decimals + "})?";
                return result.matches(pattern) ? null : dest.subSequence(dstart, dend);
            }
        };
    }
}
