// Stand-in for the speech SDK's LogLevel (com.baidu.speech.spil.sdk.comm).
package com.baidu.speech.spil.sdk.comm;

public class LogLevel {
}
