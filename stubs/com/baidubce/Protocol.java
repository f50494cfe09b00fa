// Stand-in for the object-storage SDK's protocol choice (com.baidubce.Protocol).
package com.baidubce;

public enum Protocol {
    HTTP,
    HTTPS
}
