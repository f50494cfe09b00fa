package newhome;

import java.io.InputStream;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;

public abstract class StreamClassFilter {
    /**
     * Holds exactly one entry, the class reference for InputStream.
     */
    public static final Set<Keyed> streamTypes = SetsKt.setOf(new Keyed[]{Reflection.getOrCreateKotlinClass(InputStream.class)});

    public static final Set<Keyed> getStreamTypes() {
        return streamTypes;
    }
}
