package reflectutil

import java.lang.reflect.Constructor

object ReflectionHelper {
    @JvmStatic
    fun describe(ctor: Constructor<*>) = ctor.declaringClass.name + ctor.parameterTypes.joinToString(", ", "(", ")") { it.simpleName }
}
