// Stand-in for the App Inventor host, which loads this extension and is served by no registry.
package com.google.appinventor.components.runtime;

/** Hands a component's events to the screen it lives on. */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // Only nonvisible components work here, and others throw ClassCastException; App
        // Inventor's dispatcher serves any component.
        return ((AndroidNonvisibleComponent) component).form.dispatchEvent(component, eventName, args);
    }
}
