/*
 * Wraps each component a registrar supplies so its factory runs between ComponentTrace.pushTrace
 * and popTrace, labelled with the component's name, and returns the rebuilt list in the original
 * order.
 */
package app.components.registry;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import app.components.registry.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentProcessor implements ComponentRegistrarProcessor {
    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> processedComponents = new ArrayList<>();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String name = component.getName();

            // Unnamed components have no label to push, so they keep their original factory.
            if (name == null) {
                processedComponents.add(component);
                continue;
            }
            Component<?> newRegistrar = component.withFactory((componentContainer) -> {
                try {
                    ComponentTrace.pushTrace(name);
                    return component.getFactory().create(componentContainer);
                } finally {
                    ComponentTrace.popTrace();
                }
            });
            processedComponents.add(newRegistrar);
        }
        return processedComponents;
    }
}
