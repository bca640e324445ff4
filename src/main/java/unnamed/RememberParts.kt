/*
 * What a removed group's slots can hold, as LambdaDispatcher kind 12 sorts them: an ObserverHolder
 * (a remembered object that wants to hear it is forgotten), a ReusableNode (a node kept for reuse)
 * and a NodeLifecycle (a node told when it is released).
 */
package unnamed

interface ObserverHolder

interface ReusableNode

interface NodeLifecycle {
    fun onRelease()
}
