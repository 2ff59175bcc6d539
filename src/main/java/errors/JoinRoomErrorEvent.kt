package errors

/** Report of a failed switch to another room. */
class JoinRoomErrorEvent(error: Throwable, source: Any) : ErrorEvent(error, source)
