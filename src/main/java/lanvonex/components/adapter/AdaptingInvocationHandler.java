/*
 * Puts a delegate object behind a dynamic proxy and rewrites its calls by method name. When a name
 * has a MethodAdapter, each argument goes through its matching Adapter before the delegate is
 * called, and the delegate's result goes through the return value adapter afterwards.
 * newInvocationHandler builds the handler and the proxy in one step. invoke looks up the
 * MethodAdapter in the shared name map, checks the argument count and calls invokeDelegate. The
 * delegate and the map must both be set before the first call, because invoke reads both.
 */
package lanvonex.components.adapter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;

public class AdaptingInvocationHandler implements InvocationHandler {
    private Object delegate;
    /**
     * Keys are method names and values are MethodAdapter instances. Lookup uses the name only, so
     * all overloads of one name share a single entry and its argument count.
     */
    private Map methodAdapters;
    
    public AdaptingInvocationHandler() {
    }
    
    public AdaptingInvocationHandler(Object delegate, Map methodAdapters) {
        setDelegate(delegate);
        setMethodAdapters(methodAdapters);
    }
    
    /**
     * Returns the proxy, not the handler; calls to the given interfaces' methods on that proxy are
     * routed to invoke.
     */
    public static Object newInvocationHandler(Object delegate, Map methodAdapters,
                                              ClassLoader classLoader, Class[] interfaces) {
        InvocationHandler handler = new AdaptingInvocationHandler(delegate, methodAdapters);
        return Proxy.newProxyInstance(classLoader, interfaces, handler);
    }
    
    
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object returnValue;
        
        MethodAdapter methodAdapter =
            (MethodAdapter) getMethodAdapters().get(method.getName());
        
        if (methodAdapter == null) {
            returnValue = invokeDelegate(method, args);
        } else {
            Adapter[] argumentAdapters = methodAdapter.getArgumentAdapters();
            // Proxies pass null instead of an empty array for no-argument methods
            int argCount = args == null ? 0 : args.length;
            
            if (argumentAdapters != null) {
                // Example: a two-element adapter array on a call with three arguments throws
                // "expected 2, got 3". A null element leaves that argument unchanged.
                if (argumentAdapters.length != argCount)
                    throw new IllegalStateException("Argument count mismatch, expected " + 
                        argumentAdapters.length + ", got " + argCount);
                
                // The args array is overwritten in place, so the delegate receives the adapted
                // values.
                for (int i = 0; i < argCount; i++) {
                    if (argumentAdapters[i] != null)
                        args[i] = argumentAdapters[i].adapt(args[i]);
                }        
            } else {
                // A null adapter array means the method is only accepted with no arguments.
                if (argCount != 0)
                    throw new IllegalStateException("Argument count mismatch, expected 0 arguments, got " + argCount);
            }
       
            returnValue = invokeDelegate(method, args);
            
            // This also runs when the delegate returned null, for example from a void method, so
            // the adapter must accept null.
            if (methodAdapter.getReturnValueAdapter() != null)
                returnValue = methodAdapter.getReturnValueAdapter().adapt(returnValue);
        }
        
        return returnValue;
    }
    
    /**
     * Calls the method on the delegate, passing on the delegate's own exception unwrapped.
     */
    private Object invokeDelegate(Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(getDelegate(), args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }
    
    
    /**
     * Holds the per-method adapters; a null return value adapter passes the result through
     * unchanged.
     */
    public static class MethodAdapter {
        private Adapter returnValueAdapter;
        private Adapter[] argumentAdapters;
        
        public MethodAdapter() {
        }
        
        public MethodAdapter(Adapter returnValueAdapter, Adapter[] argumentAdapters) {
            setReturnValueAdapter(returnValueAdapter);
            setArgumentAdapters(argumentAdapters);
        }
        
        public void setReturnValueAdapter(Adapter returnValueAdapter) {
            this.returnValueAdapter = returnValueAdapter;
        }
        
        public Adapter getReturnValueAdapter() {
            return returnValueAdapter;
        }
        
        public void setArgumentAdapters(Adapter[] argumentAdapters) {
            this.argumentAdapters = argumentAdapters;
        }
        
        public Adapter[] getArgumentAdapters() {
            return argumentAdapters;
        }
    }
    
    
    public void setDelegate(Object delegate) {
        this.delegate = delegate;
    }
    
    public Object getDelegate() {
        return delegate;
    }
    
    
    public void setMethodAdapters(Map methods) {
        methodAdapters = methods;
    }
    
    public Map getMethodAdapters() {
        return methodAdapters;
    }
}
