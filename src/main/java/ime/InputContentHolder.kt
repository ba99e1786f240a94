/*
 * Holds one read-only value impl, which may be null.
 */
package ime

class InputContentHolder(val impl: Any?)
