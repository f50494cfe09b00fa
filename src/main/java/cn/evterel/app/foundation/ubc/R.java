package cn.evterel.app.foundation.ubc;

public final class R {
    private R() {
    }
}
