/* Stand-in for the passport SDK's Enums (no registry serves the SDK): the way an account last signed in. */
package com.baidu.sapi2.utils.enums;

public class Enums {
    public enum LastLoginType {
        SMS("sms");

        private final String name;

        LastLoginType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
