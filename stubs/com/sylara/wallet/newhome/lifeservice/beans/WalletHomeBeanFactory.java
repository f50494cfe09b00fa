/*
 * Stand-in for the wallet home SDK's bean factory (no registry serves the SDK): makes the wallet home's
 * request beans by id (49153 home data, 49154 start screen) and registers each under its page key.
 */
package com.sylara.wallet.newhome.lifeservice.beans;

import android.content.Context;

import com.dxmpay.apollon.beans.ApollonBean;
import com.dxmpay.apollon.beans.IBeanFactory;
import com.dxmpay.wallet.core.beans.BeanManager;

public class WalletHomeBeanFactory implements IBeanFactory {
    private static final WalletHomeBeanFactory INSTANCE = new WalletHomeBeanFactory();

    public static WalletHomeBeanFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ApollonBean getBean(Context context, int beanId, String uniqueKey) {
        ApollonBean bean;
        switch (beanId) {
            case 49153:
                bean = new LifeServiceBean(context);
                break;
            case 49154:
                bean = new StartupBean(context);
                break;
            default:
                return null;
        }
        BeanManager.getInstance().addBean(uniqueKey, bean);
        return bean;
    }
}
