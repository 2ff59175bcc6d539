package app.task;

import app.diff.MultiTypeAdapter;

/**
 * List adapter of the country-code sheets (rows registered per view type); adds nothing to MultiTypeAdapter.
 */
public final class FutureTaskHolder extends MultiTypeAdapter<Object> {
}
