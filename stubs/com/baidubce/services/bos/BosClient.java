// Stand-in for the speech SDK's BosClient (com.baidubce.services.bos).
package com.baidubce.services.bos;

public class BosClient {
}
