/*
 * Exposes a read-only set whose single element is the Kotlin class of InputStream, built once when
 * the class loads.
 */
package newhome;

import kotlin.reflect.KClass;

import java.io.InputStream;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;

public abstract class StreamClassFilter {
    public static final Set<KClass> streamTypes = SetsKt.setOf(new KClass[]{Reflection.getOrCreateKotlinClass(InputStream.class)});

    public static final Set<KClass> getStreamTypes() {
        return streamTypes;
    }
}
