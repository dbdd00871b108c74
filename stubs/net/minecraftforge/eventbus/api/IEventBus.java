// Forge stand-in: the event bus itself.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    // A Class subscribes its static @SubscribeEvent methods, any other object its instance ones.
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || statics != Modifier.isStatic(method.getModifiers())) continue;
            Class<?> type = method.getParameterTypes()[0];
            addListener(event -> {
                if (type.isInstance(event)) {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
            });
        }
    }

    public void addListener(Consumer<Object> listener) { listeners.add(listener); }

    /**
     * Calls every listener in adding order; Forge's bus also orders by priority and honours
     * cancellation.
     */
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
