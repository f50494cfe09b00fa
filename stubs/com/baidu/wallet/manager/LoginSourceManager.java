/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): it
 * remembers where the last login was entered from (entry, link, description).
 */
package com.baidu.wallet.manager;

public class LoginSourceManager {
    private static final LoginSourceManager INSTANCE = new LoginSourceManager();
    private String[] lastEntry;

    public static LoginSourceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void reportLoginEntryInfo(String entry, String link, String description) {
        lastEntry = new String[]{entry, link, description};
    }

    public synchronized String[] getLastEntry() {
        return lastEntry;
    }
}
