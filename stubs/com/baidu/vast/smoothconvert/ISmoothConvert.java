/*
 * Stand-in for the in-tree video SDK's smooth-convert interface (com.baidu.vast.smoothconvert.ISmoothConvert),
 * written from its implementation SmoothVideoConvert.
 */
package com.baidu.vast.smoothconvert;

public interface ISmoothConvert {
    int initSmoothConvert(String strInputUrl, String strInputFormat, String strOutputUrl, String strOutputFormat,
                          IConvertListener callback);

    int initSmoothConvert(String strInputUrl, String strOutputUrl, IConvertListener callback);

    void destroySmoothConvert();

    int startSmoothConvert();

    int stopSmoothConvert();
}
