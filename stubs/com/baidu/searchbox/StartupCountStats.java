// Stand-in for the Baidu search-box start-up counter: counts the app's starts to the foreground in
// this process.
package com.baidu.searchbox;

public class StartupCountStats {
    private int count;

    public synchronized void onStartup() {
        count++;
    }
}
