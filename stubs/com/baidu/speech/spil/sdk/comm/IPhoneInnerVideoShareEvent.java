// Stand-in for the speech SDK's IPhoneInnerVideoShareEvent (com.baidu.speech.spil.sdk.comm).
package com.baidu.speech.spil.sdk.comm;

public interface IPhoneInnerVideoShareEvent {
}
