/* Stand-in for the face SDK's PassFaceRecogManager (served by no registry): holds the host's face configuration. */
package com.baidu.pass.biometrics.face.liveness;

import com.baidu.sapi2.callback.face.IFaceResAbility;

public class PassFaceRecogManager {
    private static final PassFaceRecogManager INSTANCE = new PassFaceRecogManager();
    private final Configuration configuration = new Configuration();

    public static PassFaceRecogManager getInstance() {
        return INSTANCE;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public static class Configuration {
        /** Set by the host when it keeps the face package's info; may be null. */
        public IFaceResAbility faceResAbility;
    }
}
