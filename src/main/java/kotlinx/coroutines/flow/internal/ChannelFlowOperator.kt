package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Base class for channel flows that apply an operator to the upstream [flow].
 *
 * Subclasses implement [collectTo]; [collect] runs it directly, without a channel,
 * when no buffer is requested and the dispatcher does not change.
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField public val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    private suspend fun collectWithContextUndispatched(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) {
        withContextUndispatched(newContext, withUndispatchedContextCollector(collector, coroutineContext), block = { collector ->
                collectTo(/* scope = */collector)
        })
    }
    /**
     * Each value that collectTo emits is sent into the producer's channel.
     */
    public override suspend fun produceImpl(scope: ProducerScope<T>): Unit = collectTo(
        SendingCollector(/* channel = */scope)
    )
    public override suspend fun collect(collector: FlowCollector<T>) {
        // The inline paths apply only when no buffer was requested. Any explicit capacity always
        // goes through the channel in super.collect.
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context) // compute resulting collect context
            // Same context: collectTo runs in the caller's coroutine, with no channel and no
            // context switch.
            if (newContext == collectContext) {
                return collectTo(/* scope = */collector)
            }
            // Only non-dispatcher elements differ, so the context is switched without dispatching,
            // and the collector is wrapped so values are emitted back in the caller's context.
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                return collectWithContextUndispatched(collector = collector, newContext = newContext)
            }
        }
        // A dispatcher change or a requested buffer needs the producer coroutine and channel.
        super.collect(collector = collector)
    }
    public abstract suspend fun collectTo(scope: FlowCollector<T>)
    public override fun toString(): String = "$flow -> ${super.toString()}"
}
