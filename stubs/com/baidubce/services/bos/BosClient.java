// Stand-in for the object-storage client (com.baidubce.services.bos.BosClient). The storage service
// (and its request signing) is not rebuilt: an upload fails with a client error naming the object.
package com.baidubce.services.bos;

import com.baidubce.BceClientException;
import com.baidubce.services.bos.model.PutObjectResponse;

import java.io.File;

public class BosClient {
    private final BosClientConfiguration config;

    public BosClient(BosClientConfiguration config) {
        this.config = config;
    }

    public PutObjectResponse putObject(String bucket, String key, File file) {
        throw new BceClientException("object storage is not available: cannot upload " + file
                + " to " + bucket + "/" + key + " at " + config.endpoint);
    }
}
