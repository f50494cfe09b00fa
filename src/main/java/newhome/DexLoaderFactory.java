/*
 * Builds an InMemoryDexClassLoader that loads classes from the dex bytes in the given buffer and
 * delegates to parent.
 */
package newhome;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class DexLoaderFactory {

    public static InMemoryDexClassLoader createLoader(ByteBuffer content, ClassLoader parent) {
        return new InMemoryDexClassLoader(content, parent);
    }
}
