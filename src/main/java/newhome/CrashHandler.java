/*
 * Installs a process-wide handler for uncaught exceptions that first reports the throwable through
 * CrashReporter with the stored context, then forwards it to the handler that was the default
 * before init. init must run before any crash so that context and the saved handler are set; the
 * null check means repeated init calls keep the first saved handler and register this instance
 * only once.
 */
package newhome;

import android.content.Context;
import java.lang.Thread.UncaughtExceptionHandler;

/**
 * 自定义应用的异常控制类。
 * 上报未捕获的异常后，再交给原来的默认处理器处理。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final CrashHandler instance = new CrashHandler();
    public Context context;

    /**默认的UncaughtExceptionHandler*/
    public UncaughtExceptionHandler mDefaultHandler;

    /**UncaughtException 处理类的实例*/
    public static CrashHandler getInstance() {
        return instance;
    }


    /**初始化
     * @param context
     */
    public void init(Context context) {
        this.context = context;
        /**得到UncaughtExceptionHandler对象，在捕获异常之后调用*/
        if (mDefaultHandler == null) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            /**将CrashHandler 实例设置到Thread对象中*/
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }
    /**
     * 重写Thread的uncaughtException方法，在未捕获异常出现后，会执行该方法
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        CrashReporter.getInstance().report(context, ex, true);
        /**调用原来的默认处理器*/
        if (!mDefaultHandler.equals(this)) {
            mDefaultHandler.uncaughtException(thread, ex);
        }

    }
}
