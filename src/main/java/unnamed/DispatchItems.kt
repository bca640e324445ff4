/*
 * What DispatchFunction's kinds 23, 24 and 28 take: a view item, an item event and an item holder,
 * with each of which they do nothing.
 */
package unnamed

interface ViewItem

interface ItemEvent

interface ItemHolder
