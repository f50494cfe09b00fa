/*
 * Accepts only values whose int conversion equals one of the integers given at construction, and
 * reports itself as an OBJECT_EQUAL check.
 */
package com.baidu.speech.params;

import com.baidu.speech.utils.LogUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ValidIntEqualBean extends ValidBean {

    private Set<Integer> mValidSet = new HashSet<>();

    /**
     * Duplicates collapse in the set. Calling with no arguments leaves the set empty, and isValid
     * then rejects everything.
     */
    public ValidIntEqualBean(Integer ...validInts) {
        List<Integer> validIntList = Arrays.asList(validInts);
        mValidSet.addAll(validIntList);
    }

    @Override
    public String getType() {
        return ValidType.OBJECT_EQUAL.name();
    }

    @Override
    public boolean isValid(Object value) {
        if (value == null || mValidSet.isEmpty()) {
            return false;
        }
        int val = safeToInt(value);
        LogUtil.d(TAG, "source value: " + value + ", cast val: " + val);
        // The int is autoboxed for the lookup. For the vad rule {-1, 3}, a value converting to 3
        // passes and 2 fails.
        return mValidSet.contains(val);
    }

    @Override
    public String toString() {
        return "ValidObjEqualBean{" + "mValidSet=" + mValidSet + "}";
    }
}
