package newhome;

import android.content.Context;
import android.text.TextUtils;

/**
 * 应用版本与系统信息
 * <p>
 * 收集应用的版本信息、设备类型、屏幕参数等系统基本信息，
 * 并拼接成系统信息标识字符串。
 * </p>
 *
 *
 * <p>收集信息：
 * <ul>
 *   <li>应用版本名称（versionName）</li>
 *   <li>设备类型（固定为"android"）</li>
 *   <li>屏幕分辨率（宽度×高度）</li>
 *   <li>屏幕密度DPI</li>
 * </ul>
 * </p>
 */
public class AppVersionInfo {
    public String versionName;  // 应用版本号
    public String userAgent;  // 系统信息标识

    /**
     * 构造函数
     * <p>
     * 自动初始化所有版本和系统信息
     * </p>
     */
    public AppVersionInfo() {
        // Both fields are filled before the constructor returns.
        initialize();
    }

    /**
     * 获取系统信息标识
     *
     * @return 系统信息标识字符串
     */
    public String getUserAgent() {
        return userAgent;
    }

    /**
     * 构建系统信息标识
     * <p>
     * 根据屏幕尺寸、设备类型和应用版本构建信息标识字符串
     * </p>
     *
     * @param context 应用上下文
     * @return 系统信息标识字符串
     */
    public final String buildAgentString(Context context) {
        int w = ScreenUtils.getWidth(context);
        int h = ScreenUtils.getHeight(context);
        int dpi = ScreenUtils.getDensityDpi(context);

        // 格式: 宽_高_android_版本号_dpi
        // 例如: 1080_1920_android_7.3.4_480
        return new StringBuffer()
                .append(w)
                .append("_")
                .append(h)
                .append("_")
                .append("android")
                .append("_")
                .append(versionName)
                .append("_")
                .append(dpi).toString();
    }

    /**
     * 解析应用版本号
     * <p>
     * 优先级：
     * 1. 使用参数中配置的版本号
     * 2. 返回应用包中的实际版本号
     * 3. 如果读取失败，返回默认版本号
     * </p>
     *
     * @param context 应用上下文
     * @return 应用版本号
     */
    public String resolveVersionName(Context context){
        String versionName = ParamContextFactories.defaultParams().getVersionName();
        if (!TextUtils.isEmpty(versionName)) {
            return versionName;
        }
        try {
            // If the lookup succeeds but versionName is null, this returns null, not "0.8".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "0.8";
    }

    /**
     * 初始化所有版本和系统信息
     * <p>
     * 在构造函数中调用，提取应用版本并构建系统信息标识字符串
     * </p>
     */
    public final void initialize(){
        Context context = AppContextHolder3.getAppContext();

        // 1. 获取应用版本号
        this.versionName = resolveVersionName(context);

        // 2. 获取系统信息标识
        this.userAgent = buildAgentString(context);
    }

}
