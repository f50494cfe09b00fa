// Stand-in for the vendor common library's Supplier (java.util.function's, for older Android).
package com.baidu.android.common.others.java;

public interface Supplier<T> {
    T get();
}
