/*
 * The document source MultiStepCoroutine's import body copies from: the SAF document source, under
 * the name that body gives it.
 */
package unnamed

typealias FileImporter = SafDocumentSource
