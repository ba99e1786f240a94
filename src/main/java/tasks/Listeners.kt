/*
 * Separate callbacks for a task's failure, its result value and its completion.
 */
package tasks

interface FailureListener {
    fun onFailure(exception: Exception)
}

interface SuccessListener {
    fun onResult(result: Any?)
}

interface CompletionListener {
    fun onDone(task: TaskResult)
}

interface TaskResult
