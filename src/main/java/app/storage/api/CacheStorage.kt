package app.storage.api

/**
 * Marks a Storage as cache-backed without adding any members; MmkvEditor implements it.
 */
interface CacheStorage : Storage
