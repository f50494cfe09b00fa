package com.baidu.vast.kmp;

public final class R {
    private R() {
    }
}
