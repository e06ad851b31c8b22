/*
 * Holds one reference to a ServiceComponent subclass, fixed at construction.
 */
package app.core2;

public final class ComponentHolder {

    public final Class<? extends ServiceComponent> componentClass;

    public ComponentHolder(Class<? extends ServiceComponent> componentClass) {
        this.componentClass = componentClass;
    }
}
