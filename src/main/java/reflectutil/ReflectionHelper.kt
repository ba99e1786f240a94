package reflectutil

import java.lang.reflect.Constructor

object ReflectionHelper {
    val accessFilter: Any? = null

    @JvmStatic
    fun describe(ctor: Constructor<*>) = ctor.declaringClass.name + ctor.parameterTypes.joinToString(", ", "(", ")") { it.simpleName }
}
