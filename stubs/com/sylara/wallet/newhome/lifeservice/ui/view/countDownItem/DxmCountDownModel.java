/*
 * Stand-in for the wallet home's count-down button model (no registry serves the SDK), written
 * from its readers: the label and second line with their sizes, colours and lengths, the remaining
 * seconds to count down, and the formatted count-down text with whether it ticks.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view.countDownItem;

public class DxmCountDownModel {
    public boolean isShowCountDownStr;
    public boolean isSetLabelSp;
    public String label;
    public String labelSizeDp;
    public int labelColor;
    public String labelMaxLength;
    public String countTimeStr;
    public String countTimeColor;
    public String countTimeSizeDp;
    public String subDesc;
    public int subDescColor;
    public String subDescSizeDp;
    public String subDescMaxLength;
    public String countDownTmp;
    public boolean isStartCountDown;
}
