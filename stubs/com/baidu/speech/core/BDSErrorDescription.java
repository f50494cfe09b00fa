// Stand-in for the speech SDK's error record (com.baidu.speech.core.BDSErrorDescription).
package com.baidu.speech.core;

public class BDSErrorDescription {
    public int errorCode;
    public int errorDomain;
    public String errorDescription;
}
