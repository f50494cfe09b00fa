/*
 * Accepts a non-null value whose string form has a length within inclusive minimum and maximum
 * bounds, reported as a STRING_LENGTH check.
 */
package com.baidu.speech.params;

public class ValidStrLenBean extends ValidBean {

    private int mMinLen;
    private int mMaxLen;

    public ValidStrLenBean(int minLen, int maxLen) {
        this.mMinLen = minLen;
        this.mMaxLen = maxLen;
    }

    @Override
    public String getType() {
        return ValidType.STRING_LENGTH.name();
    }

    @Override
    public boolean isValid(Object value) {
        if (value == null) {
            return false;
        }
        String strVal = safeToString(value);
        // With bounds 2 and 4, "ab" and "abcd" pass while "a" fails.
        return strVal.length() >= mMinLen && strVal.length() <= mMaxLen;
    }

    @Override
    public String toString() {
        return "ValidStrLenBean{" + "mMinLen=" + mMinLen + ", mMaxLen=" + mMaxLen + '}';
    }
}
