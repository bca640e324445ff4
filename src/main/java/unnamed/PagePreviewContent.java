/*
 * The content of a page preview over the store it reads (LambdaDispatcher kind 8 composes it again).
 */
package unnamed;

public interface PagePreviewContent {
    void content(LibraryStore previewState, Composer composer, int changed);
}
