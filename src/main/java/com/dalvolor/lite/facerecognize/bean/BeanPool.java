/*
 * A process-wide singleton that groups `ApollonBean` instances under an activity name so they can
 * be destroyed together. Every method synchronizes on the pool.
 */
package com.dalvolor.lite.facerecognize.bean;

import com.dxmpay.apollon.beans.ApollonBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class BeanPool {

    public static BeanPool instance;

    /**
     * Maps an activity name to an `ArrayList` of beans.
     */
    public final HashMap beans = new HashMap();

    public static synchronized BeanPool getInstance() {
        if (instance == null) {
            instance = new BeanPool();
        }
        return instance;
    }

    /**
     * Matches by identity in every activity's list. The `break` right after `remove` stops the
     * for-each before it touches the modified list, which would otherwise throw
     * `ConcurrentModificationException`.
     */
    public synchronized void removeBean(ApollonBean bean) {
        for (String activityName : (Set<String>) beans.keySet()) {
            ArrayList list = (ArrayList) beans.get(activityName);
            for (Object apollonBean : list) {
                if (bean == apollonBean) {
                    list.remove(bean);
                    bean.destroyBean();
                    break;
                }
            }
        }
    }

    /**
     * Destroys each bean registered for the activity, then drops the entry. An unknown name does
     * nothing.
     */
    public synchronized void destroyBeans(String activityName) {
        ArrayList beanList = (ArrayList) beans.get(activityName);
        if (beanList != null) {
            for (Object mBean : beanList) {
                ((ApollonBean) mBean).destroyBean();
            }
            beans.remove(activityName);
        }
    }
}
