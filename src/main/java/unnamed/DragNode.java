/*
 * One node in the drag target tree. It forwards drag callbacks to activeChild, the node currently
 * under the pointer, or to firstChild. dispatchLocation finds activeChild again on each move and
 * sends entered and exited to the nodes it switches between. onDetach drops both links.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class DragNode extends ModifierNodeBase implements DragTarget, Timestamped {

	public DragNode activeChild;

	public DragNode firstChild;

	public long timestamp;

	@Override
	public void onDetach() {
		this.firstChild = null;
		this.activeChild = null;
	}

	public boolean dispatchDrop() {
		// A drop goes to the node under the pointer first. With neither child set nothing takes
		// the drop, and false is returned.
		var child = activeChild != null ? activeChild : firstChild;
		return child != null ? child.dispatchDrop() : false;
	}

	public void dispatchEntered() {
		var child = firstChild != null ? firstChild : activeChild;
		if (child != null) child.dispatchEntered();
	}

	public void dispatchExited() {
		// Both children are told about the exit. activeChild is then cleared, so the next location
		// event treats any hit as a fresh entry.
		if (firstChild != null) firstChild.dispatchExited();
		if (activeChild != null) activeChild.dispatchExited();
		activeChild = null;
	}

	public void dispatchLocation(CoreHelper drag) {
		var child = activeChild;
		DragNode newActiveChild;
		// The current activeChild is kept while the position still hits it, which saves the search
		// of the descendants.
		if (child != null && DragEvents.hitTest(child, DragEvents.positionOf(drag))) {
			newActiveChild = child;
		} else {
			DragTarget target;
			if (!node.attached) {
				target = null;
			} else {
				// Searches the descendants for a node that takes this drag.
				Ref.ObjectRef holder = new Ref.ObjectRef();
				DragEvents.traverseDescendants(this, new DropTargetFinder(holder, this, drag));
				target = (DragTarget) holder.element;
			}
			newActiveChild = (DragNode) target;
		}

		// Four cases. A target found while none was active is entered, and firstChild is exited.
		// Losing the target enters firstChild and exits the old one. Switching targets enters the
		// new one before exiting the old. The same target, or none, just gets the location.
		if (newActiveChild != null && child == null) {
			newActiveChild.dispatchEntered();
			newActiveChild.dispatchLocation(drag);
			if (firstChild != null) firstChild.dispatchExited();
		} else if (newActiveChild == null && child != null) {
			if (firstChild != null) {
				firstChild.dispatchEntered();
				firstChild.dispatchLocation(drag);
			}
			child.dispatchExited();
		} else if (!ReaderUiKt.areEqual(newActiveChild, child)) {
			if (newActiveChild != null) {
				newActiveChild.dispatchEntered();
				newActiveChild.dispatchLocation(drag);
			}
			if (child != null) child.dispatchExited();
		} else if (newActiveChild != null) {
			newActiveChild.dispatchLocation(drag);
		} else if (firstChild != null) {
			firstChild.dispatchLocation(drag);
		}

		// Assigned last, so every comparison above sees the previous activeChild.
		activeChild = newActiveChild;
	}

	public void dispatchStarted() {
		var child = firstChild != null ? firstChild : activeChild;
		if (child != null) child.dispatchStarted();
	}

	public void dispatchEnded() {
		var child = firstChild != null ? firstChild : activeChild;
		if (child != null) child.dispatchEnded();
	}

	@Override
	public void updateTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public Object traverseKey() {
		return TraverseKeys.DRAG_TARGET;
	}

}
