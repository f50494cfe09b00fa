package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PipelinePhase extends AbstractPipeline {

    /**
     * The companion accessors cover only Receive, Parse and Transform. State and After are
     * reachable only through the static fields.
     */
    public static final Companion Companion = new Companion(null);
    public static final StageKey receiveStage = new StageKey("Receive");
    public static final StageKey parseStage = new StageKey("Parse");
    public static final StageKey transformStage = new StageKey("Transform");
    public static final StageKey stateStage = new StageKey("State");
    public static final StageKey afterStage = new StageKey("After");
    public final boolean enabled;

    public PipelinePhase(boolean z) {
        // The stages are handed to the base class in this order: Receive, Parse, Transform, State,
        // After.
        super(receiveStage, parseStage, transformStage, stateStage, afterStage);
        this.enabled = z;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Default-argument constructor. If bit 0 of i is set, z was omitted and enabled defaults to
     * true.
     */
    public PipelinePhase(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? true : z);
    }

    public static final StageKey parseStageKey() {
        return parseStage;
    }

    public static final StageKey receiveStageKey() {
        return receiveStage;
    }

    public static final StageKey transformStageKey() {
        return transformStage;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final StageKey getReceiveStage() {
            return PipelinePhase.receiveStageKey();
        }

        public final StageKey getParseStage() {
            return PipelinePhase.parseStageKey();
        }

        public final StageKey getTransformStage() {
            return PipelinePhase.transformStageKey();
        }
    }
}
