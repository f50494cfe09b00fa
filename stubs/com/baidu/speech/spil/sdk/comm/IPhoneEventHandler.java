// Stand-in for the speech SDK's IPhoneEventHandler (com.baidu.speech.spil.sdk.comm).
package com.baidu.speech.spil.sdk.comm;

public interface IPhoneEventHandler {
}
