package actionloader

/** The message action loader start-up registers as messagedata.ActionCache.loader; nothing calls it yet. */
class ActionLoader
