/*
 * Exposes the shared DeleteProfileListener instance under a second static name.
 */
package app.ui.listener;

public final class ListenerHolder {
    public static final DeleteProfileListener deleteListener = DeleteProfileListener.INSTANCE;
}
