/*
 * Members of ImagePreviewLoader that no code builds (the class is made only by DispatchFunction2 kind 6, which
 * nothing builds; its preview loop PreviewLoop is not written yet); they go back into the class when a caller of
 * it comes in.
 */
// from ImagePreviewLoader, member job
    private val job = parentScope.launch(block = PreviewLoop(this, null))
