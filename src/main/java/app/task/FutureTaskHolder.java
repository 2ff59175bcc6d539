package app.task;

import app.diff.GiftAdapter;

/**
 * List adapter of the country-code sheets (rows registered per view type); adds nothing to GiftAdapter.
 */
public final class FutureTaskHolder extends GiftAdapter<Object> {
}
