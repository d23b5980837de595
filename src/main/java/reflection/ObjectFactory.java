/*
 * An abstract reflective object factory with a static slot for a shared instance;
 * checkInstantiable rejects interfaces and abstract classes.
 */
package reflection;

import java.lang.reflect.Modifier;

public abstract class ObjectFactory {
    public static ObjectFactory instance;

    public static void checkInstantiable(Class isClass) {
        int modifier = isClass.getModifiers();
        // Interfaces are checked first because they also carry the abstract modifier; otherwise
        // the second branch would report them as abstract classes.
        if (Modifier.isInterface(modifier)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + isClass.getName());
        } else if (Modifier.isAbstract(modifier)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + isClass.getName());
        }
    }

    public abstract Object newInstance(Class clazz) throws Exception;
}
