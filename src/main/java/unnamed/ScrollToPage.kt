/*
 * Asks the continuous-scroll view to bring a page into view.
 */
package unnamed

data class ScrollToPage(val page: Int)
