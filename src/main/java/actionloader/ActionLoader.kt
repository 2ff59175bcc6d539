package actionloader

/** The message action loader start-up registers as messagedata.MessageActionRegistry.loader; nothing calls it yet. */
class ActionLoader
