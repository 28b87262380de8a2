/*
 * Finds, once at class load, a reflective handle to Throwable's public addSuppressed(Throwable),
 * matching on the method name and its single parameter type.
 */
package reflect;

import java.lang.reflect.Method;

import app.util.ObjectsUtil;

public abstract class ThrowableReflect {

    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();

        // Finds addSuppressed(Throwable), or leaves it null when absent.
        Method found = null;
        for (Method method : methods) {
            if (ObjectsUtil.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();

                // A method with any other number of parameters yields null here. Null never equals
                // Throwable.class, so such overloads are skipped.
                Class<?> parameterType = (parameterTypes.length == 1 ? parameterTypes[0] : null);

                if (ObjectsUtil.areEqual(parameterType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;

        // Looks up getSuppressed as well; the result is not kept.
        for (Method method : methods) {
            if (ObjectsUtil.areEqual(method.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
