/*
 * Static forwarding layer over kotlinx.coroutines flow operators. Each method passes its arguments
 * unchanged to FlowKt, or to FlowUtils for flowOn, buffer, buffer$default and conflate, and
 * returns that call's result. No method holds state or adds checks, so argument rules and
 * exceptions come from the target. Methods that take a Continuation are suspending calls made from
 * Java; their return value may be the coroutine-suspended marker rather than a result, and the
 * caller must pass it on. Some names differ from their targets, such as firstMatching, combine3 or
 * emitAllFromChannel, and each of these names one overload of the target.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class FlowOperatorsKt {

    public static final Flow dropWhile(Flow flow, Function2 predicate) {
        return FlowKt.dropWhile(flow, predicate);
    }

    public static final Object emitAllFromChannel(FlowCollector emitter, ReceiveChannel channel, Continuation continuation) {
        return FlowKt.emitAll(emitter, channel, continuation);
    }

    public static final Object emitAll(FlowCollector emitter, Flow flow, Continuation continuation) {
        return FlowKt.emitAll(emitter, flow, continuation);
    }

    public static final Flow emptyFlow() {
        return FlowKt.emptyFlow();
    }

    public static final void ensureActive(FlowCollector emitter) {
        FlowKt.ensureActive(emitter);
    }

    public static final Flow filterNotNull(Flow flow) {
        return FlowKt.filterNotNull(flow);
    }

    /**
     * Suspends until the first element arrives; on an empty flow the target throws
     * NoSuchElementException, while firstOrNull below yields null instead.
     */
    public static final Object first(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /**
     * Like first, but the target skips elements until the predicate accepts one, so a flow with no
     * accepted element also throws.
     */
    public static final Object firstMatching(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    public static final Object firstOrNull(Flow flow, Continuation continuation) {
        return FlowKt.firstOrNull(flow, continuation);
    }

    public static final Object firstOrNullMatching(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.firstOrNull(flow, predicate, continuation);
    }

    public static final ReceiveChannel fixedPeriodTicker(CoroutineScope scope, long period) {
        return FlowKt.fixedPeriodTicker(scope, period);
    }

    public static final Flow flow(Function2 block) {
        return FlowKt.flow(block);
    }

    public static final Flow flowCombine(Flow flow, Flow other, Function3 transform) {
        return FlowKt.flowCombine(flow, other, transform);
    }

    /**
     * Single-value form: Java picks FlowKt's one-argument flowOf here rather than the varargs one,
     * so the flow emits exactly this value.
     */
    public static final Flow flowOfValue(Object value) {
        return FlowKt.flowOf(value);
    }

    public static final Flow flowOf(Object... values) {
        return FlowKt.flowOf(values);
    }

    public static final Flow flowOn(Flow flow, kotlin.coroutines.CoroutineContext context) {
        return FlowUtils.flowOn(flow, context);
    }

    /**
     * Waits for completion and returns the final element; on an empty flow the target throws
     * NoSuchElementException, whereas lastOrNull below returns null.
     */
    public static final Object last(Flow flow, Continuation continuation) {
        return FlowKt.last(flow, continuation);
    }

    public static final Object lastOrNull(Flow flow, Continuation continuation) {
        return FlowKt.lastOrNull(flow, continuation);
    }

    /**
     * Starts collection in the scope and returns the Job at once without suspending; cancelling
     * that Job stops the collection.
     */
    public static final kotlinx.coroutines.Job launchIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    public static final Flow mapLatest(Flow flow, Function2 transform) {
        return FlowKt.mapLatest(flow, transform);
    }

    public static final Flow mergeIterable(Iterable flows) {
        return FlowKt.merge(flows);
    }

    public static final Flow merge(Flow... flows) {
        return FlowKt.merge(flows);
    }

    /**
     * Resolves to true only when no element satisfies the predicate; all and any below use the
     * same suspending shape.
     */
    public static final Object none(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.none(flow, predicate, continuation);
    }

    public static final Flow onCompletion(Flow flow, Function3 action) {
        return FlowKt.onCompletion(flow, action);
    }

    public static final Flow onEach(Flow flow, Function2 action) {
        return FlowKt.onEach(flow, action);
    }

    public static final Flow onStart(Flow flow, Function2 action) {
        return FlowKt.onStart(flow, action);
    }

    public static final Object all(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.all(flow, predicate, continuation);
    }

    public static final SharedFlow onSubscription(SharedFlow flow, Function2 action) {
        return FlowKt.onSubscription(flow, action);
    }

    public static final Object any(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.any(flow, predicate, continuation);
    }

    /**
     * Collects the flow in a coroutine of the scope and hands its elements out through the
     * returned channel; the caller must consume or cancel that channel.
     */
    public static final ReceiveChannel produceIn(Flow flow, CoroutineScope scope) {
        return FlowKt.produceIn(flow, scope);
    }

    public static final Flow asFlow(Iterable iterable) {
        return FlowKt.asFlow(iterable);
    }

    /**
     * The returned flow can be collected more than once, with each collector taking elements from
     * the same channel; consumeAsFlow below allows only one collection.
     */
    public static final Flow receiveAsFlow(ReceiveChannel channel) {
        return FlowKt.receiveAsFlow(channel);
    }

    public static final SharedFlow asSharedFlow(MutableSharedFlow flow) {
        return FlowKt.asSharedFlow(flow);
    }

    /**
     * reduce has no initial value, so an empty flow makes the target throw NoSuchElementException;
     * a single element is returned as is.
     */
    public static final Object reduce(Flow flow, Function3 operation, Continuation continuation) {
        return FlowKt.reduce(flow, operation, continuation);
    }

    public static final StateFlow asStateFlow(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    public static final Flow retryWhen(Flow flow, Function4 predicate) {
        return FlowKt.retryWhen(flow, predicate);
    }

    public static final Flow buffer(Flow flow, int capacity, BufferOverflow onBufferOverflow) {
        return FlowUtils.buffer(flow, capacity, onBufferOverflow);
    }

    /**
     * replay sets how many of the latest values a new subscriber receives, and it must not be
     * negative.
     */
    public static final SharedFlow shareIn(Flow flow, CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, int replay) {
        return FlowKt.shareIn(flow, scope, started, replay);
    }

    /**
     * Passes mask and marker on unchanged, so the default-argument bits are decoded by
     * FlowUtils.buffer$default and not here.
     */
    public static Flow buffer$default(Flow flow, int capacity, BufferOverflow onBufferOverflow, int mask, Object marker) {
        return FlowUtils.buffer$default(flow, capacity, onBufferOverflow, mask, marker);
    }

    /**
     * Throws when the flow is empty or emits more than one element; singleOrNull below returns
     * null in those cases.
     */
    public static final Object single(Flow flow, Continuation continuation) {
        return FlowKt.single(flow, continuation);
    }

    public static final Flow callbackFlow(Function2 block) {
        return FlowKt.callbackFlow(block);
    }

    public static final Object singleOrNull(Flow flow, Continuation continuation) {
        return FlowKt.singleOrNull(flow, continuation);
    }

    public static final Flow catchErrors(Flow flow, Function3 action) {
        return FlowKt.a(flow, action);
    }

    /**
     * Suspending stateIn without a start policy or initial value: it resolves once the flow's
     * first value is available, and the returned StateFlow starts with that value.
     */
    public static final Object stateInAwait(Flow flow, CoroutineScope scope, Continuation continuation) {
        return FlowKt.stateIn(flow, scope, continuation);
    }

    public static final Object catchImpl(Flow flow, FlowCollector emitter, Continuation continuation) {
        return FlowKt.catchImpl(flow, emitter, continuation);
    }

    /**
     * Non-suspending stateIn: returns at once, with initialValue as the current value until the
     * upstream emits.
     */
    public static final StateFlow stateIn(Flow flow, CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    public static final Flow channelFlow(Function2 block) {
        return FlowKt.channelFlow(block);
    }

    /**
     * count must be positive, or the target throws IllegalArgumentException; take(flow, 2) on 1,
     * 2, 3 yields 1 and 2.
     */
    public static final Flow take(Flow flow, int count) {
        return FlowKt.take(flow, count);
    }

    public static final Object collect(Flow flow, Continuation continuation) {
        return FlowKt.collect(flow, continuation);
    }

    public static final Flow takeWhile(Flow flow, Function2 predicate) {
        return FlowKt.takeWhile(flow, predicate);
    }

    public static final Object collectLatest(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    public static final Object toCollection(Flow flow, Collection destination, Continuation continuation) {
        return FlowKt.toCollection(flow, destination, continuation);
    }

    /**
     * The combineN methods pick the FlowKt.combine overload by arity; the transform takes one
     * latest value per flow plus the continuation, so combine5 needs a Function6 and combine2 a
     * Function3.
     */
    public static final Flow combine5(Flow flow1, Flow flow2, Flow flow3, Flow flow4, Flow flow5, kotlin.jvm.functions.Function6 transform) {
        return FlowKt.combine(flow1, flow2, flow3, flow4, flow5, transform);
    }

    public static final Flow transformLatest(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    public static final Flow combine4(Flow flow1, Flow flow2, Flow flow3, Flow flow4, kotlin.jvm.functions.Function5 transform) {
        return FlowKt.combine(flow1, flow2, flow3, flow4, transform);
    }

    public static final Flow withIndex(Flow flow) {
        return FlowKt.withIndex(flow);
    }

    public static final Flow combine3(Flow flow1, Flow flow2, Flow flow3, Function4 transform) {
        return FlowKt.combine(flow1, flow2, flow3, transform);
    }

    public static final Flow combine2(Flow flow1, Flow flow2, Function3 transform) {
        return FlowKt.combine(flow1, flow2, transform);
    }

    public static final Flow conflate(Flow flow) {
        return FlowUtils.conflate(flow);
    }

    public static final Flow consumeAsFlow(ReceiveChannel channel) {
        return FlowKt.consumeAsFlow(channel);
    }

    /**
     * Resolves to the number of elements as an Int; countMatching below counts only the elements
     * the predicate accepts.
     */
    public static final Object count(Flow flow, Continuation continuation) {
        return FlowKt.count(flow, continuation);
    }

    public static final Object countMatching(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.count(flow, predicate, continuation);
    }

    public static final Flow debounce(Flow flow, long timeoutMillis) {
        return FlowKt.debounce(flow, timeoutMillis);
    }

    /**
     * Drops any element equal to the one before it; distinctUntilChangedWith and
     * distinctUntilChangedBy below compare with a custom predicate or by a selected key.
     */
    public static final Flow distinctUntilChanged(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static final Flow distinctUntilChangedWith(Flow flow, Function2 areEquivalent) {
        return FlowKt.distinctUntilChanged(flow, areEquivalent);
    }

    public static final Flow distinctUntilChangedBy(Flow flow, Function1 keySelector) {
        return FlowKt.distinctUntilChangedBy(flow, keySelector);
    }

    /**
     * count must not be negative; drop(flow, 2) on 1, 2, 3 yields only 3.
     */
    public static final Flow drop(Flow flow, int count) {
        return FlowKt.drop(flow, count);
    }

}
