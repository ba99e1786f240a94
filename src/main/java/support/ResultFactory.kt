package support

object ResultFactory {
    @JvmStatic
    fun failure(error: Throwable): Any? = Result.failure<Any?>(error)
}
