/*
 * Accepts a value whose float conversion lies in an inclusive range with integer bounds, and
 * reports itself as a NUM_RANGE check.
 */
package com.baidu.speech.params;

import com.baidu.speech.utils.LogUtil;

public class ValidFloatRangeBean extends ValidBean {
    private int mStartValue;
    private int mEndValue;

    public ValidFloatRangeBean(int mStartValue, int mEndValue) {
        this.mStartValue = mStartValue;
        this.mEndValue = mEndValue;
    }

    @Override
    public String getType() {
        return ValidType.NUM_RANGE.name();
    }

    @Override
    public boolean isValid(Object value) {
        if (value == null) {
            return false;
        }
        float val = safeToFloat(value);
        LogUtil.d(TAG, "source value: " + value + ", cast val: " + val);
        // The int bounds widen to float for the comparison. With bounds 0 and 1, a value
        // converting to 0.5 passes and 1.01 fails. Null was already rejected above.
        return val >= mStartValue && val <= mEndValue;
    }

    @Override
    public String toString() {
        return "ValidFloatRangeBean{" + "mStartValue=" + mStartValue + ", mEndValue=" + mEndValue + "}";
    }
}
