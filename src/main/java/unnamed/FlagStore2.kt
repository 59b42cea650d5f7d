/*
 * Shared nullable flag; whenSet calls the action only once it is non-null.
 */
package unnamed

object FlagStore2 {
    var value: Boolean? = null

    fun whenSet(action: (Boolean) -> Unit) {
        value?.let(action)
    }
}
