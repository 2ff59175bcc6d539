/*
 * Abstract producer base: subclasses supply produce, priority, cancellation and disposal, while
 * onFinished does nothing unless overridden.
 */
package app.producer;

import loader.ImageLoader;
import com.facebook.imagepipeline.producers.SwipeGuideLikePush;

public abstract class BaseProducer implements SwipeGuideLikePush {

    public abstract void produce(ImageLoader consumer);

    public abstract int getPriority();

    public abstract boolean isCancelled();

    public void onFinished() {

    }

    public abstract void dispose();
}
