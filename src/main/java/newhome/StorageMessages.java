package newhome;

public abstract class StorageMessages {
    /**
     * Any code other than 20 returns text unchanged.
     */
    public static final String resolveMessage(String text, int code) {
        return mapStorageFullMessage(text, code);
    }

    // Code 20 means the device is out of storage; it gets a fixed message instead of the given text.
    public static final String mapStorageFullMessage(String text, int code) {
        return code == 20 ? "\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3\uff0c\u8bf7\u91cd\u8bd5" : text;
    }
}
