/* Stand-in for the passport SDK's ShareStorage (no registry serves the SDK): accounts that other apps share. */
package com.baidu.sapi2.share;

public class ShareStorage {
    public static class StorageModel {
        public String app;
        public String pkg;
        public String url;
        public String tpl;
        public String displayname;
        public String bduss;

        public static StorageModel get(String app, String pkg, String url, String tpl, String displayname, String bduss) {
            StorageModel model = new StorageModel();
            model.app = app;
            model.pkg = pkg;
            model.url = url;
            model.tpl = tpl;
            model.displayname = displayname;
            model.bduss = bduss;
            return model;
        }
    }
}
