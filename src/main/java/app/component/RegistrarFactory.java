/*
 * Creates Firebase components for the component runtime: each instance holds a type code fixed at
 * construction, and create hands the container to either the A/B testing registrar or the Remote
 * Config registrar. The two shared instances cover both codes.
 */
package app.component;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class RegistrarFactory implements ComponentFactory {
    public static final RegistrarFactory abtFactory = new RegistrarFactory(0);
    public static final RegistrarFactory remoteConfigFactory = new RegistrarFactory(1);

    public final int type;

    public RegistrarFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Only 0 selects the A/B testing component; 1 and every other value fall through to Remote
        // Config.
        switch (this.type) {
            case 0:
                return AbtRegistrar.createComponent(container);
            default:
                return RemoteConfigRegistrar.createComponent(container);
        }
    }
}
