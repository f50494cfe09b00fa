/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): makes the pay SDK's request beans by
 * id (4 card data, 5 holder check, 1283 unbound-card removal) and registers each under its page key. */
package com.baidu.wallet.paysdk.beans;

import android.content.Context;

import com.dxmpay.apollon.beans.ApollonBean;
import com.dxmpay.apollon.beans.IBeanFactory;
import com.dxmpay.wallet.core.beans.BeanManager;

public class PayBeanFactory implements IBeanFactory {
    private static final PayBeanFactory INSTANCE = new PayBeanFactory();

    public static PayBeanFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ApollonBean getBean(Context context, int beanId, String uniqueKey) {
        ApollonBean bean;
        switch (beanId) {
            case 4:
                bean = new GetCardInfoBean(context);
                break;
            case 5:
                bean = new CheckCardInfoBean(context);
                break;
            case 1283:
                bean = new DeleteUnBindCardBean(context);
                break;
            default:
                return null;
        }
        BeanManager.getInstance().addBean(uniqueKey, bean);
        return bean;
    }
}
