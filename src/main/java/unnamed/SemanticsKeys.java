/*
 * The semantics keys the UI sets and reads. TestTag holds the tag a screen gives a node; Text the
 * node's text as a list of TextSpan; OnClick the action a tap runs (a Function0), OnLongClick the
 * one a long press runs; Role, Selected,
 * Heading (also y), LiveRegion and Disabled describe what the node is. The rest are read by the
 * accessibility helpers; SelectableGroup marks a group of selectable items, and CustomActions holds
 * the extra actions (label and Function0 pairs) a node offers accessibility services. A slider
 * holds its place in ProgressBarRangeInfo (a ProgressValue) and the action that moves it in
 * SetProgress. IsTraversalGroup (also booleanKey) marks a node whose children are read as a group;
 * PaneTitle names a pane.
 */
package unnamed;

public final class SemanticsKeys {
    public static final SemanticsKey TestTag = new SemanticsKey("TestTag", false, new SemanticsMerger((byte) 0));
    public static final SemanticsKey Text = new SemanticsKey("Text");
    public static final SemanticsKey ContentDescription = new SemanticsKey("ContentDescription");
    public static final SemanticsKey OnClick = new SemanticsKey("OnClick");
    public static final SemanticsKey OnLongClick = new SemanticsKey("OnLongClick");
    public static final SemanticsKey Role = new SemanticsKey("Role");
    public static final SemanticsKey Selected = new SemanticsKey("Selected");
    public static final SemanticsKey Heading = new SemanticsKey("Heading");
    public static final SemanticsKey IsPopup = new SemanticsKey("IsPopup");
    public static final SemanticsKey y = Heading;
    public static final SemanticsKey LiveRegion = new SemanticsKey("LiveRegion");
    public static final SemanticsKey Disabled = new SemanticsKey("Disabled");
    public static final SemanticsKey Focused = new SemanticsKey("Focused");
    public static final SemanticsKey ToggleableState = new SemanticsKey("ToggleableState");
    public static final SemanticsKey StateDescription = new SemanticsKey("StateDescription");
    public static final SemanticsKey ProgressBarRangeInfo = new SemanticsKey("ProgressBarRangeInfo");
    public static final SemanticsKey EditableText = new SemanticsKey("EditableText");
    // The action that replaces the text of a field (given the new text).
    public static final SemanticsKey SetText = new SemanticsKey("SetText");
    public static final SemanticsKey HIDDEN = new SemanticsKey("InvisibleToUser");
    public static final SemanticsKey VERTICAL_SCROLL_RANGE = new SemanticsKey("VerticalScrollAxisRange");
    public static final SemanticsKey SelectableGroup = new SemanticsKey("SelectableGroup");
    public static final SemanticsKey CustomActions = new SemanticsKey("CustomActions");
    // The action that moves a slider to a value (given as a Float); it answers whether it moved.
    public static final SemanticsKey SetProgress = new SemanticsKey("SetProgress");
    public static final SemanticsKey IsTraversalGroup = new SemanticsKey("IsTraversalGroup");
    public static final SemanticsKey booleanKey = IsTraversalGroup;
    public static final SemanticsKey PaneTitle = new SemanticsKey("PaneTitle");

    private SemanticsKeys() {
    }
}
