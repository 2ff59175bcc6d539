/*
 * An async transform that ignores its Void input and returns the future taken from a member of the
 * observer given at construction.
 */
package app.message.query;

import app.task.executor.ExecutableFuture;
import transforms.AsyncTransform;

public final class PreviewStateMapper implements AsyncTransform {
    public final androidx.camera.view.u1b19u1b15u1b18u1b15u1b18u1b19_2 holder;

    public PreviewStateMapper(androidx.camera.view.u1b19u1b15u1b18u1b15u1b18u1b19_2 observer) {
        this.holder = observer;
    }

    @Override // transforms.AsyncTransform
    public ExecutableFuture apply(Object obj) {
        androidx.camera.view.u1b19u1b15u1b18u1b15u1b18u1b19_2 observer = this.holder;
        Void value = (Void) obj;
        return observer.ᬕᬘᬙᬘᬘ.ᬘᬕᬘᬙᬘᬕ();
    }
}
