package newhome;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MergedGrammar extends Result3 implements GrammarProvider {
    public final List<Result3> grammars;

    @Override
    public List<Result3> getGrammars() {
        return this.grammars;
    }

    // Nested merged grammars are flattened into a single list.
    public MergedGrammar(List<? extends Result3> sourceGrammars) {
        super(null);
        Intrinsics.checkNotNullParameter(sourceGrammars, "sourceGrammars");
        List<Result3> output = new ArrayList<>();
        for (Object base: sourceGrammars) {
            Result3 grammar = (Result3)base;
            // A nested MergedGrammar already flattened its own list in its constructor, so
            // unpacking one level leaves no MergedGrammar inside.
            if (grammar instanceof MergedGrammar) {
                CollectionsKt.addAll(output, ((GrammarProvider)grammar).getGrammars());
            } else {
                output.add(grammar);
            }
        }

        this.grammars = output;
    }
}
