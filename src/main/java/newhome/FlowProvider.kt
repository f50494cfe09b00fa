package newhome

/**
 * A source of "refresh the queue" signals for the boot sequence: [observe] calls onEvent with the
 * session id each signal names (null when it names none) until the returned handle is cancelled.
 */
interface FlowProvider {
    fun observe(onEvent: (String?) -> Unit): Cancellable
}
