package com.zl.laicai.testing;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.fail;

/** A View (or listener) that records each callback the app makes on it, by method name. */
public class Calls implements InvocationHandler {
    private final Map<String, Object[]> calls = new ConcurrentHashMap<>();

    public <T> T of(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "Calls";
        }
        calls.put(method.getName(), args == null ? new Object[0] : args);
        return null;
    }

    /** The arguments of the next call of method; fails if the app reports an error instead. */
    public Object[] await(String method) throws Exception {
        Wait.until(() -> calls.containsKey(method) || !method.equals("onErrorData") && calls.containsKey("onErrorData"));
        if (!calls.containsKey(method)) fail("onErrorData: " + calls.remove("onErrorData")[0]);
        return calls.remove(method);
    }

    @SuppressWarnings("unchecked")
    public <T> T first(String method) throws Exception {
        return (T) await(method)[0];
    }

    /** The message of the next error the app reports. */
    public String error() throws Exception {
        return first("onErrorData");
    }
}
