/*
 * Builds dynamic proxies that send every call on one interface to an InvocationHandler.
 */
package J5;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryProxies {
    private BoundaryProxies() {
    }

    /**
     * A proxy implementing the interface, whose calls go to the handler.
     */
    public static Object create(Class<?> boundaryInterface, InvocationHandler handler) {
        // Using the interface's own class loader keeps the interface visible to that loader, which
        // Proxy requires.
        return Proxy.newProxyInstance(boundaryInterface.getClassLoader(), new Class<?>[]{boundaryInterface}, handler);
    }
}
