// Stand-in for the P2P SDK's error codes (com.baidu.library.ErrorCode): the codes CallbackParser
// names; any other code the kernel reports maps to UNKNOWN.
package com.baidu.library;

public enum ErrorCode {
    SUCCESS(0),
    UNKNOWN(-1),
    TASK_NOT_EXIST(-2),
    PROCESS_COMMUNICATE_ERROR_ON_CREATE_TASK(-3),
    PARSE_FIELD_ERROR(-4),
    PARSE_INT_VALUE_ERROR(-5);

    public final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }

    public static ErrorCode fromInteger(int value) {
        for (ErrorCode code : values()) {
            if (code.value == value) {
                return code;
            }
        }
        return UNKNOWN;
    }
}
