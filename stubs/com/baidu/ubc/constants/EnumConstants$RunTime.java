// Stand-in for the UBC statistics SDK's run-time stages (EnumConstants.RunTime, named as the callers import it).
package com.baidu.ubc.constants;

public enum EnumConstants$RunTime {
    DOUBLE_LOG_EXCEPTION,
    DOUBLE_LOG_FLOW,
    DOUBLE_LOG_REMOVE,
    DOUBLE_LOG_UPLOAD_ALL,
    DOUBLE_LOG_UPLOAD_ERROR,
    DOUBLE_LOG_UPLOAD_SUCCESS,
}
