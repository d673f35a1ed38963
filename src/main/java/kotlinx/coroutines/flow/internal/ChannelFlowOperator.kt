/*
 * Base class for flow operators that wrap an upstream flow, with subclasses defining the actual
 * collection in flowCollect. collect first tries to avoid a channel. When only OPTIONAL_CHANNEL is
 * requested, it collects upstream in place, either directly or through an undispatched context
 * switch if the dispatcher is unchanged. Every other case defers to ChannelFlow, whose producer
 * calls collectTo, which runs flowCollect into a SendingCollector for the producer scope.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField internal val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow)
{
    final override suspend fun collect(collector: FlowCollector<T>) {
        // Without a requested channel the upstream may be collected directly
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context)
            // The operator's context adds nothing to the caller's here, so no context switch is
            // needed.
            if (newContext == collectContext) {
                return flowCollect(collector)
            }
            
            // Same dispatcher: switch the context in place without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // SendingCollector and NopCollector pass through unwrapped, while other collectors
                // are wrapped with the caller's context.
                val safeCollector = when (collector) {
                    is SendingCollector, is NopCollector -> collector
                    else -> UndispatchedContextCollector(collector, collectContext)
                }
                return withContextUndispatched(newContext, block = { flowCollect(it) }, value = safeCollector)
            }
        }
        
        return super.collect(collector)
    }

    protected abstract suspend fun flowCollect(collector: FlowCollector<T>)

    final override suspend fun collectTo(scope: ProducerScope<T>) =
        flowCollect(SendingCollector(scope))

    final override fun toString(): String = "$flow -> ${super.toString()}"
}
