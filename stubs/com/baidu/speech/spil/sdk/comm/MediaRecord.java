// Stand-in for the RTC SDK's recording options (com.baidu.speech.spil.sdk.comm.MediaRecord), passed
// to the native layer as they are.
package com.baidu.speech.spil.sdk.comm;

public class MediaRecord {
}
