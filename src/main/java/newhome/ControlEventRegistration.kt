package newhome

/** The handle a control-stream listener is registered under; cancel() removes the listener. */
typealias ControlEventRegistration = Cancellable
