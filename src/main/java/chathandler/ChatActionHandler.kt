package chathandler

/** The chat action handler start-up registers on messagedata.ActionCache.shared; nothing calls it yet. */
class ChatActionHandler
