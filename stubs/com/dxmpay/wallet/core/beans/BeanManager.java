/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): running requests by page key; removing a key destroys its requests. */
package com.dxmpay.wallet.core.beans;

import com.dxmpay.apollon.beans.ApollonBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeanManager {
    private static final BeanManager INSTANCE = new BeanManager();
    private final Map<String, List<ApollonBean>> beans = new HashMap<>();

    public static BeanManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addBean(String key, ApollonBean bean) {
        List<ApollonBean> list = beans.get(key);
        if (list == null) {
            list = new ArrayList<>();
            beans.put(key, list);
        }
        list.add(bean);
    }

    public synchronized void removeAllBeans(String key) {
        List<ApollonBean> list = beans.remove(key);
        if (list != null) {
            for (ApollonBean bean : list) {
                bean.destroyBean();
            }
        }
    }
}
