/*
 * Ktor pipeline with five fixed phases, Receive, Parse, Transform, State and After, plus a flag
 * reported as development mode. The phase objects are static, so every instance shares them, and
 * the Companion exposes three of them through static helper methods.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PipelinePhase extends io.ktor.util.pipeline.Pipeline {

    public static final Companion Companion = new Companion(null);
    public static final io.ktor.util.pipeline.PipelinePhase receiveStage = new io.ktor.util.pipeline.PipelinePhase("Receive");
    public static final io.ktor.util.pipeline.PipelinePhase parseStage = new io.ktor.util.pipeline.PipelinePhase("Parse");
    public static final io.ktor.util.pipeline.PipelinePhase transformStage = new io.ktor.util.pipeline.PipelinePhase("Transform");
    public static final io.ktor.util.pipeline.PipelinePhase stateStage = new io.ktor.util.pipeline.PipelinePhase("State");
    public static final io.ktor.util.pipeline.PipelinePhase afterStage = new io.ktor.util.pipeline.PipelinePhase("After");
    /**
     * Returned by getDevelopmentMode and fixed at construction.
     */
    public final boolean enabled;

    public PipelinePhase(boolean z) {
        // The order given here is the order in which the base Pipeline runs the phases.
        super(receiveStage, parseStage, transformStage, stateStage, afterStage);
        this.enabled = z;
    }

    @Override
    public boolean getDevelopmentMode() {
        return this.enabled;
    }

    /**
     * Default-argument bridge: when bit 0 of i is set, z is ignored and true is used, so i = 1
     * builds an enabled pipeline.
     */
    public PipelinePhase(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? true : z);
    }

    public static final io.ktor.util.pipeline.PipelinePhase parseStageKey() {
        return parseStage;
    }

    public static final io.ktor.util.pipeline.PipelinePhase receiveStageKey() {
        return receiveStage;
    }

    public static final io.ktor.util.pipeline.PipelinePhase transformStageKey() {
        return transformStage;
    }

    /**
     * Forwards to the outer static helpers so callers reach the shared phase objects without an
     * instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final io.ktor.util.pipeline.PipelinePhase getReceiveStage() {
            return PipelinePhase.receiveStageKey();
        }

        public final io.ktor.util.pipeline.PipelinePhase getParseStage() {
            return PipelinePhase.parseStageKey();
        }

        public final io.ktor.util.pipeline.PipelinePhase getTransformStage() {
            return PipelinePhase.transformStageKey();
        }
    }
}
