// Stand-in for the Xiaohongshu share SDK's logger interface.
package com.xingin.xhssharesdk.log;

public interface IShareLogger {
    void d(String tag, String msg);

    void e(String tag, String msg, Throwable t);

    void i(String tag, String msg);

    void v(String tag, String msg);

    void w(String tag, String msg, Throwable t);
}
