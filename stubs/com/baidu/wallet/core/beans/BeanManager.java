/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the
 * registry of running requests, by key; removing them cancels nothing here, as no request runs.
 */
package com.baidu.wallet.core.beans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeanManager {
    private static final BeanManager INSTANCE = new BeanManager();
    private final Map<String, List<Object>> beans = new HashMap<>();

    public static BeanManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addBean(String key, Object bean) {
        List<Object> list = beans.get(key);
        if (list == null) {
            list = new ArrayList<>();
            beans.put(key, list);
        }
        list.add(bean);
    }

    public synchronized void removeAllBeans(String key) {
        beans.remove(key);
    }
}
