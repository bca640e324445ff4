/*
 * checkNull stands where the code only ever expects null, such as the item info of a lazy layout
 * whose items are never animated: any other value throws NullPointerException.
 */
package unnamed

fun checkNull(value: Any?) {
    if (value != null) {
        throw NullPointerException()
    }
}
