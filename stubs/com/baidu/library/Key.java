// Stand-in for the P2P SDK's parameter keys (com.baidu.library.Key): the keys the app and the in-tree
// P2P.java set; value is the id handed to the native kernel, which is not rebuilt.
package com.baidu.library;

public enum Key {
    UNRESOLVED(-1),
    DEBUG_MODE(0),
    USER_ID(1),
    BDUSS(2),
    USER_COOKIE(3),
    ADD_PLAIN_TEXT_COOKIE(4),
    USER_AGENT(5),
    EXTRA_URL_PARAMS(6),
    MEMBERSHIP_TYPE(7),
    NETWORK_TYPE(8),
    MOBILE_CONNECT_TYPE(9),
    WIFI_FREQ(10),
    WIFI_SIGNAL_LEVEL(11),
    DEVICE_ID(12),
    APP_DATA_PATH(13),
    APP_DOWNLOAD_PATH(14),
    APP_INFO(15),
    APP_VERSION(16),
    SDK_VERSION(17),
    DEBUG_LOG_PATH(18),
    HTTP_SERVER_PORT(19),
    MAZU_ENABLE(20),
    USE_SANDBOX(21);

    public final int value;

    Key(int value) {
        this.value = value;
    }

    /** The key with this id, or UNRESOLVED. */
    public static Key fromInteger(int value) {
        for (Key key : values()) {
            if (key.value == value) {
                return key;
            }
        }
        return UNRESOLVED;
    }
}
