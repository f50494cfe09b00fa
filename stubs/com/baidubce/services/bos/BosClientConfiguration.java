// Stand-in for the speech SDK's BosClientConfiguration (com.baidubce.services.bos).
package com.baidubce.services.bos;

public class BosClientConfiguration {
}
