package chathandler

/** The chat action handler start-up registers on messagedata.MessageActionRegistry.shared; nothing calls it yet. */
class ChatActionHandler
