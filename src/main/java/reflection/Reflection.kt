package reflection

import sun.misc.Unsafe

fun interface InstanceFactory {
    fun createInstance(): Any?
}

fun interface Instantiator {
    fun instantiate(type: Class<*>): Any?

    companion object {
        /** Allocates the instance without running any constructor. */
        val DEFAULT = Instantiator {
            (Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe).allocateInstance(it)
        }
    }
}
