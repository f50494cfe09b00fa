// Stand-in for the device-id SDK's (helios) hash result: the words a hasher produced.
package com.baidu.helios.common.cc;

import java.util.Arrays;

public final class HashValue {
    private final long[] words;

    private HashValue(long[] words) {
        this.words = words;
    }

    public static HashValue of(long[] words) {
        return new HashValue(words.clone());
    }

    public long[] getWords() {
        return words.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HashValue && Arrays.equals(words, ((HashValue) other).words);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(words);
    }
}
