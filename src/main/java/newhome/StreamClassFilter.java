package newhome;

import java.io.InputStream;
import java.util.Set;

public abstract class StreamClassFilter {
    /**
     * Holds exactly one entry, the class reference for InputStream.
     */
    public static final Set<Keyed> streamTypes = EmptySets.setOf(new Keyed[]{ClassRefs.getKotlinClass(InputStream.class)});

    public static final Set<Keyed> getStreamTypes() {
        return streamTypes;
    }
}
