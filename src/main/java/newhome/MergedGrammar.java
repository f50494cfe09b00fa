/*
 * Builds a Ktor grammar node that combines several grammars into one flat list, exposed through
 * the ComplexGrammar getGrammars method.
 */
package newhome;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MergedGrammar extends io.ktor.http.parsing.Grammar implements io.ktor.http.parsing.ComplexGrammar {
    public final List<io.ktor.http.parsing.Grammar> grammars;

    @Override
    public List<io.ktor.http.parsing.Grammar> getGrammars() {
        return this.grammars;
    }

    // Nested merged grammars are flattened into a single list.
    public MergedGrammar(List<? extends io.ktor.http.parsing.Grammar> sourceGrammars) {
        super(null);
        Intrinsics.checkNotNullParameter(sourceGrammars, "sourceGrammars");
        List<io.ktor.http.parsing.Grammar> output = new ArrayList<>();
        for (Object base: sourceGrammars) {
            io.ktor.http.parsing.Grammar grammar = (io.ktor.http.parsing.Grammar)base;
            // An inner MergedGrammar contributes its own list instead of itself. That list was
            // already flattened when the inner one was built, so [A, Merged[B, C], D] becomes [A,
            // B, C, D].
            if (grammar instanceof MergedGrammar) {
                CollectionsKt.addAll(output, ((io.ktor.http.parsing.ComplexGrammar)grammar).getGrammars());
            } else {
                output.add(grammar);
            }
        }

        this.grammars = output;
    }
}
