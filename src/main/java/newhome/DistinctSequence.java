/*
 * Wraps a Kotlin Sequence so that iteration yields only the first element for each key produced by
 * keySelector. Each iterator call applies distinctBy afresh, so every pass starts with no seen
 * keys and iterates the source again.
 */
package newhome;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class DistinctSequence implements Sequence {
    public final Function1 keySelector;
    public final Sequence source;

    public DistinctSequence(Sequence source, Function1 keySelector) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    public Iterator iterator() {
        return kotlin.sequences.SequencesKt.distinctBy(this.source, this.keySelector).iterator();
    }
}
