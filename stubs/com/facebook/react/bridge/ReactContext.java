// React Native stand-in. jsCalls records each call to JS.
package com.facebook.react.bridge;

import java.lang.reflect.Proxy;
import java.util.*;

public class ReactContext extends android.content.ContextWrapper {
    public static final List<List<Object>> jsCalls = new Vector<>();

    public ReactContext(android.content.Context base) { super(base); }

    public <T> T getJSModule(Class<T> module) {
        return module.cast(Proxy.newProxyInstance(module.getClassLoader(), new Class<?>[] {module}, (proxy, method, args) -> {
            // Unlike React Native, no call reaches JS; each call is only added to jsCalls.
            jsCalls.add(Arrays.asList(module.getSimpleName(), method.getName(), Arrays.asList(args)));
            return null;
        }));
    }
}
