// Stand-in for the JavaObject library (not served by any registry): calls any public method of
// the wrapped object by reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Calls the first public method of that name that takes these arguments. */
	public Object RunMethod(String methodName, Object[] args) throws Exception {
		Object[] params = args == null ? new Object[0] : args;
		for (Method method : getObject().getClass().getMethods()) {
			if (method.getName().equals(methodName) && method.getParameterCount() == params.length) {
				try {
					return method.invoke(getObject(), params);
				} catch (IllegalArgumentException otherTypes) {
					// An overload with other parameter types; try the next.
				}
			}
		}
		throw new NoSuchMethodException(methodName);
	}
}
