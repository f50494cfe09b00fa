/*
 * Declares the calls a home screen view implements so shared logic can update its title, menu,
 * safety tip and right-hand zone.
 */
package newhome;

import com.baidu.wallet.home.datamodel.HomeCfgResponse;

/**
 *  home 公共view逻辑接口
 */
public interface HomeMenuView {

    void hideRightZone();

    void refreshMenu(String pageId, HomeCfgResponse.TitleItemData[] datas, String tip);

    void refreshRightZone(int preRequestID);

    void refreshRightZone(String viewTag);

    void refreshRightZoneDot(boolean visibility);

    void refreshSafeTip(String tip);

    void refreshTitle(String text);

    void showMenu();
}
