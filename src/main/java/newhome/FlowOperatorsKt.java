package newhome;

import kotlin.jvm.functions.Function1;
import java.util.Collection;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ReceiveChannel;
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
    public static final Flow2 dropWhile(Flow2 flow, SuspendFunction2 predicate) {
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

    public static final Object emitAll(FlowEmitter emitter, Flow2 flow, Continuation continuation) {
        return FlowKt__CollectKt.c(emitter, flow, continuation);
    }

    public static final Flow2 emptyFlow() {
        return FlowKt__BuildersKt.d();
    }

    public static final void ensureActive(FlowEmitter emitter) {
        FlowKt__EmittersKt.b(emitter);
    }

    public static final Flow2 filterNotNull(Flow2 flow) {
        return FlowKt__TransformKt.a(flow);
    }

    public static final Object first(Flow2 flow, Continuation continuation) {
        return FlowKt__ReduceKt.a(flow, continuation);
    }

    public static final Object firstMatching(Flow2 flow, SuspendFunction2 predicate, Continuation continuation) {
        return FlowKt__ReduceKt.b(flow, predicate, continuation);
    }

    public static final Object firstOrNull(Flow2 flow, Continuation continuation) {
        return FlowKt__ReduceKt.c(flow, continuation);
    }

    public static final Object firstOrNullMatching(Flow2 flow, SuspendFunction2 predicate, Continuation continuation) {
        return FlowKt__ReduceKt.d(flow, predicate, continuation);
    }

    public static final ReceiveChannel fixedPeriodTicker(CoroutineScopeHolder scope, long period) {
        return FlowKt__DelayKt.e(scope, period);
    }

    public static final Flow2 flow(SuspendFunction2 block) {
        return FlowKt__BuildersKt.e(block);
    }

    public static final Flow2 flowCombine(Flow2 flow, Flow2 other, ComposableLambda3 transform) {
        return FlowKt__ZipKt.f(flow, other, transform);
    }

    public static final Flow2 flowOfValue(Object value) {
        return FlowKt__BuildersKt.f(value);
    }

    /**
     * An empty call passes an empty array through as is.
     */
    public static final Flow2 flowOf(Object... values) {
        return FlowKt__BuildersKt.g(values);
    }

    public static final Flow2 flowOn(Flow2 flow, kotlin.coroutines.d context) {
        return FlowUtils.flowOn(flow, context);
    }

    public static final Object last(Flow2 flow, Continuation continuation) {
        return FlowKt__ReduceKt.f(flow, continuation);
    }

    public static final Object lastOrNull(Flow2 flow, Continuation continuation) {
        return FlowKt__ReduceKt.g(flow, continuation);
    }

    public static final kotlinx.coroutines.g launchIn(Flow2 flow, CoroutineScopeHolder scope) {
        return FlowKt__CollectKt.d(flow, scope);
    }

    public static final Flow2 mapLatest(Flow2 flow, SuspendFunction2 transform) {
        return FlowKt__MergeKt.a(flow, transform);
    }

    /**
     * mergeIterable and merge reach different targets. Choosing between an Iterable and an array
     * changes which one runs.
     */
    public static final Flow2 mergeIterable(Iterable flows) {
        return FlowKt__MergeKt.b(flows);
    }

    public static final Flow2 merge(Flow2... flows) {
        return FlowKt__MergeKt.c(flows);
    }

    public static final Object none(Flow2 flow, SuspendFunction2 predicate, Continuation continuation) {
        return FlowKt__LogicKt.c(flow, predicate, continuation);
    }

    public static final Flow2 onCompletion(Flow2 flow, ComposableLambda3 action) {
        return FlowKt__EmittersKt.d(flow, action);
    }

    public static final Flow2 onEach(Flow2 flow, SuspendFunction2 action) {
        return FlowKt__TransformKt.b(flow, action);
    }

    public static final Flow2 onStart(Flow2 flow, SuspendFunction2 action) {
        return FlowKt__EmittersKt.e(flow, action);
    }

    public static final Object all(Flow2 flow, SuspendFunction2 predicate, Continuation continuation) {
        return FlowKt__LogicKt.a(flow, predicate, continuation);
    }

    public static final StateFlowLike onSubscription(StateFlowLike flow, SuspendFunction2 action) {
        return FlowKt__ShareKt.f(flow, action);
    }

    public static final Object any(Flow2 flow, SuspendFunction2 predicate, Continuation continuation) {
        return FlowKt__LogicKt.b(flow, predicate, continuation);
    }

    public static final ReceiveChannel produceIn(Flow2 flow, CoroutineScopeHolder scope) {
        return FlowKt__ChannelsKt.e(flow, scope);
    }

    public static final Flow2 asFlow(Iterable iterable) {
        return FlowKt__BuildersKt.a(iterable);
    }

    public static final Flow2 receiveAsFlow(ReceiveChannel channel) {
        return FlowKt__ChannelsKt.f(channel);
    }

    public static final StateFlowLike asSharedFlow(MutableSharedFlowLike flow) {
        return FlowKt__ShareKt.a(flow);
    }

    public static final Object reduce(Flow2 flow, ComposableLambda3 operation, Continuation continuation) {
        return FlowKt__ReduceKt.h(flow, operation, continuation);
    }

    public static final ValueHolder2 asStateFlow(ValueHolder3 flow) {
        return FlowKt__ShareKt.b(flow);
    }

    public static final Flow2 retryWhen(Flow2 flow, QuadFunction predicate) {
        return FlowKt__ErrorsKt.e(flow, predicate);
    }

    public static final Flow2 buffer(Flow2 flow, int capacity, BufferOverflow onBufferOverflow) {
        return FlowUtils.buffer(flow, capacity, onBufferOverflow);
    }

    public static final StateFlowLike shareIn(Flow2 flow, CoroutineScopeHolder scope, kotlinx.coroutines.flow.a started, int replay) {
        return FlowKt__ShareKt.g(flow, scope, started, replay);
    }

    /**
     * mask and marker are passed through untouched, so which arguments count as defaulted is
     * decided by FlowUtils.buffer$default.
     */
    public static Flow2 buffer$default(Flow2 flow, int capacity, BufferOverflow onBufferOverflow, int mask, Object marker) {
        return FlowUtils.buffer$default(flow, capacity, onBufferOverflow, mask, marker);
    }

    public static final Object single(Flow2 flow, Continuation continuation) {
        return FlowKt__ReduceKt.i(flow, continuation);
    }

    public static final Flow2 callbackFlow(SuspendFunction2 block) {
        return FlowKt__BuildersKt.b(block);
    }

    public static final Object singleOrNull(Flow2 flow, Continuation continuation) {
        return FlowKt__ReduceKt.j(flow, continuation);
    }

    public static final Flow2 catchErrors(Flow2 flow, ComposableLambda3 action) {
        return FlowKt__ErrorsKt.a(flow, action);
    }

    public static final Object stateInAwait(Flow2 flow, CoroutineScopeHolder scope, Continuation continuation) {
        return FlowKt__ShareKt.h(flow, scope, continuation);
    }

    public static final Object catchImpl(Flow2 flow, FlowEmitter emitter, Continuation continuation) {
        return FlowKt__ErrorsKt.b(flow, emitter, continuation);
    }

    public static final ValueHolder2 stateIn(Flow2 flow, CoroutineScopeHolder scope, kotlinx.coroutines.flow.a started, Object initialValue) {
        return FlowKt__ShareKt.i(flow, scope, started, initialValue);
    }

    public static final Flow2 channelFlow(SuspendFunction2 block) {
        return FlowKt__BuildersKt.c(block);
    }

    public static final Flow2 take(Flow2 flow, int count) {
        return FlowKt__LimitKt.f(flow, count);
    }

    public static final Object collect(Flow2 flow, Continuation continuation) {
        return FlowKt__CollectKt.a(flow, continuation);
    }

    public static final Flow2 takeWhile(Flow2 flow, SuspendFunction2 predicate) {
        return FlowKt__LimitKt.g(flow, predicate);
    }

    public static final Object collectLatest(Flow2 flow, SuspendFunction2 action, Continuation continuation) {
        return FlowKt__CollectKt.b(flow, action, continuation);
    }

    public static final Object toCollection(Flow2 flow, Collection destination, Continuation continuation) {
        return FlowKt__CollectionKt.a(flow, destination, continuation);
    }

    public static final Flow2 combine5(Flow2 flow1, Flow2 flow2, Flow2 flow3, Flow2 flow4, Flow2 flow5, SextFunction transform) {
        return FlowKt__ZipKt.b(flow1, flow2, flow3, flow4, flow5, transform);
    }

    public static final Flow2 transformLatest(Flow2 flow, ComposableLambda3 transform) {
        return FlowKt__MergeKt.d(flow, transform);
    }

    public static final Flow2 combine4(Flow2 flow1, Flow2 flow2, Flow2 flow3, Flow2 flow4, QuintFunction transform) {
        return FlowKt__ZipKt.c(flow1, flow2, flow3, flow4, transform);
    }

    public static final Flow2 withIndex(Flow2 flow) {
        return FlowKt__TransformKt.c(flow);
    }

    public static final Flow2 combine3(Flow2 flow1, Flow2 flow2, Flow2 flow3, QuadFunction transform) {
        return FlowKt__ZipKt.d(flow1, flow2, flow3, transform);
    }

    public static final Flow2 combine2(Flow2 flow1, Flow2 flow2, ComposableLambda3 transform) {
        return FlowKt__ZipKt.e(flow1, flow2, transform);
    }

    public static final Flow2 conflate(Flow2 flow) {
        return FlowUtils.conflate(flow);
    }

    public static final Flow2 consumeAsFlow(ReceiveChannel channel) {
        return FlowKt__ChannelsKt.b(channel);
    }

    public static final Object count(Flow2 flow, Continuation continuation) {
        return FlowKt__CountKt.a(flow, continuation);
    }

    public static final Object countMatching(Flow2 flow, SuspendFunction2 predicate, Continuation continuation) {
        return FlowKt__CountKt.b(flow, predicate, continuation);
    }

    public static final Flow2 debounce(Flow2 flow, long timeoutMillis) {
        return FlowKt__DelayKt.b(flow, timeoutMillis);
    }

    public static final Flow2 distinctUntilChanged(Flow2 flow) {
        return DistinctFlowKt.distinctUntilChanged(flow);
    }

    public static final Flow2 distinctUntilChangedWith(Flow2 flow, SuspendFunction2 areEquivalent) {
        return DistinctFlowKt.distinctUntilChangedWith(flow, areEquivalent);
    }

    public static final Flow2 distinctUntilChangedBy(Flow2 flow, Function1 keySelector) {
        return DistinctFlowKt.distinctUntilChangedBy(flow, keySelector);
    }

    public static final Flow2 drop(Flow2 flow, int count) {
        return FlowKt__LimitKt.c(flow, count);
    }

}
