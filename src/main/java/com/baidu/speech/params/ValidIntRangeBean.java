/*
 * Accepts a value whose int conversion lies in an inclusive range, and reports itself as a
 * NUM_RANGE check.
 */
package com.baidu.speech.params;

import com.baidu.speech.utils.LogUtil;

public class ValidIntRangeBean extends ValidBean {
    private int mStartValue;
    private int mEndValue;

    public ValidIntRangeBean(int startValue, int endValue) {
        this.mStartValue = startValue;
        this.mEndValue = endValue;
    }

    @Override
    public String getType() {
        return ValidType.NUM_RANGE.name();
    }

    @Override
    public boolean isValid(Object value) {
        // Null goes straight to safeToInt, and the int it returns decides the outcome. Both bounds
        // are inclusive: with 1 and 6240, the value 6240 passes and 6241 fails.
        int val = safeToInt(value);
        LogUtil.d(TAG, "source value: " + value + ", cast val: " + val);
        return val >= mStartValue && val <= mEndValue;
    }

    @Override
    public String toString() {
        return "ValidIntRangeBean{" + "mStartValue=" + mStartValue + ", mEndValue=" + mEndValue + '}';
    }
}
