/*
 * Builds a camera2 OutputConfiguration from a surface size and a class, casting the raw class
 * argument to Class<?> first.
 */
package newhome;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

/**
 * 相机输出配置的工厂
 */
public abstract class CameraOutputConfigs {
   public static OutputConfiguration createOutputConfiguration(Size surfaceSize, Class klass) {
        return new OutputConfiguration(surfaceSize, (Class<?>)klass);
    }
}
