/* Stand-in for the passport SDK's ServiceManager (no registry serves the SDK): holds the login screens' service. */
package com.baidu.sapi2;

import com.baidu.sapi2.service.interfaces.INewLoginService;

public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();
    private INewLoginService newLoginService;

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setNewLoginService(INewLoginService service) {
        this.newLoginService = service;
    }

    public synchronized INewLoginService getNewLoginService() {
        return newLoginService;
    }
}
