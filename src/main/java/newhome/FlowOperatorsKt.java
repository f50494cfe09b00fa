package newhome;

import kotlin.jvm.functions.Function1;
import java.util.Collection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt__BuildersKt;
import kotlinx.coroutines.flow.FlowKt__ChannelsKt;
import kotlinx.coroutines.flow.FlowKt__CollectKt;
import kotlinx.coroutines.flow.FlowKt__CollectionKt;
import kotlinx.coroutines.flow.FlowKt__CountKt;
import kotlinx.coroutines.flow.FlowKt__DelayKt;
import kotlinx.coroutines.flow.FlowKt__EmittersKt;
import kotlinx.coroutines.flow.FlowKt__ErrorsKt;
import kotlinx.coroutines.flow.FlowKt__LimitKt;
import kotlinx.coroutines.flow.FlowKt__LogicKt;
import kotlinx.coroutines.flow.FlowKt__MergeKt;
import kotlinx.coroutines.flow.FlowKt__ReduceKt;
import kotlinx.coroutines.flow.FlowKt__ShareKt;
import kotlinx.coroutines.flow.FlowKt__TransformKt;
import kotlinx.coroutines.flow.FlowKt__ZipKt;

/**
 * Static facade in which each method forwards its arguments unchanged and in the same order to one
 * target. It adds no checks of its own, so null handling, laziness, buffering and error behaviour
 * all come from the target.
 */
public abstract class FlowOperatorsKt {

    /**
     * Most operators delegate to the kotlinx.coroutines flow files. flowOn, buffer and conflate go
     * through FlowUtils, and the distinct variants go through DistinctFlowKt.
     */
    public static final Flow dropWhile(Flow flow, Function2 predicate) {
        return FlowKt__LimitKt.d(flow, predicate);
    }

    /**
     * Methods that take a Continuation have the compiled suspend-function shape. Their Object
     * result is either the value or the coroutine suspension marker, so callers must not cast it
     * directly.
     */
    public static final Object emitAllFromChannel(FlowEmitter emitter, ReceiveChannel channel, Continuation continuation) {
        return FlowKt__ChannelsKt.c(emitter, channel, continuation);
    }

    public static final Object emitAll(FlowEmitter emitter, Flow flow, Continuation continuation) {
        return FlowKt__CollectKt.c(emitter, flow, continuation);
    }

    public static final Flow emptyFlow() {
        return FlowKt__BuildersKt.d();
    }

    public static final void ensureActive(FlowEmitter emitter) {
        FlowKt__EmittersKt.b(emitter);
    }

    public static final Flow filterNotNull(Flow flow) {
        return FlowKt__TransformKt.a(flow);
    }

    public static final Object first(Flow flow, Continuation continuation) {
        return FlowKt__ReduceKt.a(flow, continuation);
    }

    public static final Object firstMatching(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt__ReduceKt.b(flow, predicate, continuation);
    }

    public static final Object firstOrNull(Flow flow, Continuation continuation) {
        return FlowKt__ReduceKt.c(flow, continuation);
    }

    public static final Object firstOrNullMatching(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt__ReduceKt.d(flow, predicate, continuation);
    }

    public static final ReceiveChannel fixedPeriodTicker(CoroutineScopeHolder scope, long period) {
        return FlowKt__DelayKt.e(scope, period);
    }

    public static final Flow flow(Function2 block) {
        return FlowKt__BuildersKt.e(block);
    }

    public static final Flow flowCombine(Flow flow, Flow other, Function3 transform) {
        return FlowKt__ZipKt.f(flow, other, transform);
    }

    public static final Flow flowOfValue(Object value) {
        return FlowKt__BuildersKt.f(value);
    }

    /**
     * An empty call passes an empty array through as is.
     */
    public static final Flow flowOf(Object... values) {
        return FlowKt__BuildersKt.g(values);
    }

    public static final Flow flowOn(Flow flow, kotlin.coroutines.CoroutineContext context) {
        return FlowUtils.flowOn(flow, context);
    }

    public static final Object last(Flow flow, Continuation continuation) {
        return FlowKt__ReduceKt.f(flow, continuation);
    }

    public static final Object lastOrNull(Flow flow, Continuation continuation) {
        return FlowKt__ReduceKt.g(flow, continuation);
    }

    public static final kotlinx.coroutines.Job launchIn(Flow flow, CoroutineScopeHolder scope) {
        return FlowKt__CollectKt.d(flow, scope);
    }

    public static final Flow mapLatest(Flow flow, Function2 transform) {
        return FlowKt__MergeKt.a(flow, transform);
    }

    /**
     * mergeIterable and merge reach different targets. Choosing between an Iterable and an array
     * changes which one runs.
     */
    public static final Flow mergeIterable(Iterable flows) {
        return FlowKt__MergeKt.b(flows);
    }

    public static final Flow merge(Flow... flows) {
        return FlowKt__MergeKt.c(flows);
    }

    public static final Object none(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt__LogicKt.c(flow, predicate, continuation);
    }

    public static final Flow onCompletion(Flow flow, Function3 action) {
        return FlowKt__EmittersKt.d(flow, action);
    }

    public static final Flow onEach(Flow flow, Function2 action) {
        return FlowKt__TransformKt.b(flow, action);
    }

    public static final Flow onStart(Flow flow, Function2 action) {
        return FlowKt__EmittersKt.e(flow, action);
    }

    public static final Object all(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt__LogicKt.a(flow, predicate, continuation);
    }

    public static final StateFlowLike onSubscription(StateFlowLike flow, Function2 action) {
        return FlowKt__ShareKt.f(flow, action);
    }

    public static final Object any(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt__LogicKt.b(flow, predicate, continuation);
    }

    public static final ReceiveChannel produceIn(Flow flow, CoroutineScopeHolder scope) {
        return FlowKt__ChannelsKt.e(flow, scope);
    }

    public static final Flow asFlow(Iterable iterable) {
        return FlowKt__BuildersKt.a(iterable);
    }

    public static final Flow receiveAsFlow(ReceiveChannel channel) {
        return FlowKt__ChannelsKt.f(channel);
    }

    public static final StateFlowLike asSharedFlow(MutableSharedFlowLike flow) {
        return FlowKt__ShareKt.a(flow);
    }

    public static final Object reduce(Flow flow, Function3 operation, Continuation continuation) {
        return FlowKt__ReduceKt.h(flow, operation, continuation);
    }

    public static final ValueHolder2 asStateFlow(ValueHolder3 flow) {
        return FlowKt__ShareKt.b(flow);
    }

    public static final Flow retryWhen(Flow flow, QuadFunction predicate) {
        return FlowKt__ErrorsKt.e(flow, predicate);
    }

    public static final Flow buffer(Flow flow, int capacity, BufferOverflow onBufferOverflow) {
        return FlowUtils.buffer(flow, capacity, onBufferOverflow);
    }

    public static final StateFlowLike shareIn(Flow flow, CoroutineScopeHolder scope, kotlinx.coroutines.flow.SharingStarted started, int replay) {
        return FlowKt__ShareKt.g(flow, scope, started, replay);
    }

    /**
     * mask and marker are passed through untouched, so which arguments count as defaulted is
     * decided by FlowUtils.buffer$default.
     */
    public static Flow buffer$default(Flow flow, int capacity, BufferOverflow onBufferOverflow, int mask, Object marker) {
        return FlowUtils.buffer$default(flow, capacity, onBufferOverflow, mask, marker);
    }

    public static final Object single(Flow flow, Continuation continuation) {
        return FlowKt__ReduceKt.i(flow, continuation);
    }

    public static final Flow callbackFlow(Function2 block) {
        return FlowKt__BuildersKt.b(block);
    }

    public static final Object singleOrNull(Flow flow, Continuation continuation) {
        return FlowKt__ReduceKt.j(flow, continuation);
    }

    public static final Flow catchErrors(Flow flow, Function3 action) {
        return FlowKt__ErrorsKt.a(flow, action);
    }

    public static final Object stateInAwait(Flow flow, CoroutineScopeHolder scope, Continuation continuation) {
        return FlowKt__ShareKt.h(flow, scope, continuation);
    }

    public static final Object catchImpl(Flow flow, FlowEmitter emitter, Continuation continuation) {
        return FlowKt__ErrorsKt.b(flow, emitter, continuation);
    }

    public static final ValueHolder2 stateIn(Flow flow, CoroutineScopeHolder scope, kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return FlowKt__ShareKt.i(flow, scope, started, initialValue);
    }

    public static final Flow channelFlow(Function2 block) {
        return FlowKt__BuildersKt.c(block);
    }

    public static final Flow take(Flow flow, int count) {
        return FlowKt__LimitKt.f(flow, count);
    }

    public static final Object collect(Flow flow, Continuation continuation) {
        return FlowKt__CollectKt.a(flow, continuation);
    }

    public static final Flow takeWhile(Flow flow, Function2 predicate) {
        return FlowKt__LimitKt.g(flow, predicate);
    }

    public static final Object collectLatest(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt__CollectKt.b(flow, action, continuation);
    }

    public static final Object toCollection(Flow flow, Collection destination, Continuation continuation) {
        return FlowKt__CollectionKt.a(flow, destination, continuation);
    }

    public static final Flow combine5(Flow flow1, Flow flow2, Flow flow3, Flow flow4, Flow flow5, SextFunction transform) {
        return FlowKt__ZipKt.b(flow1, flow2, flow3, flow4, flow5, transform);
    }

    public static final Flow transformLatest(Flow flow, Function3 transform) {
        return FlowKt__MergeKt.d(flow, transform);
    }

    public static final Flow combine4(Flow flow1, Flow flow2, Flow flow3, Flow flow4, QuintFunction transform) {
        return FlowKt__ZipKt.c(flow1, flow2, flow3, flow4, transform);
    }

    public static final Flow withIndex(Flow flow) {
        return FlowKt__TransformKt.c(flow);
    }

    public static final Flow combine3(Flow flow1, Flow flow2, Flow flow3, QuadFunction transform) {
        return FlowKt__ZipKt.d(flow1, flow2, flow3, transform);
    }

    public static final Flow combine2(Flow flow1, Flow flow2, Function3 transform) {
        return FlowKt__ZipKt.e(flow1, flow2, transform);
    }

    public static final Flow conflate(Flow flow) {
        return FlowUtils.conflate(flow);
    }

    public static final Flow consumeAsFlow(ReceiveChannel channel) {
        return FlowKt__ChannelsKt.b(channel);
    }

    public static final Object count(Flow flow, Continuation continuation) {
        return FlowKt__CountKt.a(flow, continuation);
    }

    public static final Object countMatching(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt__CountKt.b(flow, predicate, continuation);
    }

    public static final Flow debounce(Flow flow, long timeoutMillis) {
        return FlowKt__DelayKt.b(flow, timeoutMillis);
    }

    public static final Flow distinctUntilChanged(Flow flow) {
        return DistinctFlowKt.distinctUntilChanged(flow);
    }

    public static final Flow distinctUntilChangedWith(Flow flow, Function2 areEquivalent) {
        return DistinctFlowKt.distinctUntilChangedWith(flow, areEquivalent);
    }

    public static final Flow distinctUntilChangedBy(Flow flow, Function1 keySelector) {
        return DistinctFlowKt.distinctUntilChangedBy(flow, keySelector);
    }

    public static final Flow drop(Flow flow, int count) {
        return FlowKt__LimitKt.c(flow, count);
    }

}
