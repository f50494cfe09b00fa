/*
 * Builds image URLs once, when the class is loaded, by joining the image host from DomainConfig,
 * basePath and a file name. Java initializes static fields in declaration order, so basePath and
 * flags must stay above the URL fields. Reassigning basePath later does not change URLs that were
 * already built.
 */
package newhome;

import com.baidu.wallet.core.domain.DomainConfig;

public abstract class ImageUrls {
    public static String basePath = "/wfe/P0-WalletSDK-Bundle/";
    /**
     * The same one-element array is passed to every getImageHost call below.
     */
    public static Boolean[] flags = {false};

    public static String overdueBackgroundUrl = DomainConfig.getInstance().getImageHost(flags) + basePath + "dxm_daichao_overdue_background_img@3x.png";
    public static String breakpointIconUrl = DomainConfig.getInstance().getImageHost(flags) + basePath + "baidu_wallet_breakpoint_icon_110@3x.png";
    public static String labelIconUrl = DomainConfig.getInstance().getImageHost(flags) + basePath + "label_icon.png";
    public static String oldCustomerLabelIconUrl = DomainConfig.getInstance().getImageHost(flags) + basePath + "old_customer_label_icon.png";
    public static String oldCustomerGbLabelIconUrl = DomainConfig.getInstance().getImageHost(flags) + basePath + "old_customer_gb_label_icon.png";
    public static String oldCustomerGbDescBgUrl = DomainConfig.getInstance().getImageHost(flags) + basePath + "old_customer_gb_desc_bg.png";
    public static String highValueQuotaTopTriangleUrl = DomainConfig.getInstance().getImageHost(flags) + basePath + "high_value_quota_top_triangle@3x.png";
    public static String highValueQuotaTrapezoidUrl = DomainConfig.getInstance().getImageHost(flags) + basePath + "high_value_quota_trapezoid@3x.png";
    public static String tagLeftArrowUrl = DomainConfig.getInstance().getImageHost(flags) + basePath + "tag_left_arrow@3x.png";
}
