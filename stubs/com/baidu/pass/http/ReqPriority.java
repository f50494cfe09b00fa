/* Stand-in for the passport HTTP library's ReqPriority (served by no registry): a request's queue priority. */
package com.baidu.pass.http;

public enum ReqPriority {
    LOW,
    NORMAL,
    HIGH
}
