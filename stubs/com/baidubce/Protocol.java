// Stand-in for the speech SDK's Protocol (com.baidubce).
package com.baidubce;

public class Protocol {
}
