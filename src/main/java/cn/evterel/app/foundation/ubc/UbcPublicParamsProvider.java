package cn.evterel.app.foundation.ubc;

/**
 * UBC 公参提供者 SPI。
 */
public abstract interface UbcPublicParamsProvider {
    
    /**
     * 返回当前公参快照。
     */
    public abstract UbcPublicParams provide();
}
