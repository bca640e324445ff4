/*
 * Finds the next or previous segment around an offset at one of three granularities chosen by
 * kind. Characters and words are found by walking a BreakIterator held in impl, and lines by
 * querying a layout result held in the same field. a looks forward from an offset and i looks
 * backward. Both return whatever b builds from a start and end pair, or null when the text is
 * empty, the offset is at the edge or no segment qualifies. setText stores the string in a and
 * rebinds the iterator, and a null impl makes the iterator walks throw through Intrinsics.throwUninitializedPropertyAccessException.
 */
package unnamed;

import java.text.BreakIterator;
import kotlin.jvm.internal.Intrinsics;

public final class TextBoundaryFinder extends AbstractTextSegmentIterator {
    public static final ResolvedTextDirection ltrDirection = ResolvedTextDirection.Ltr;
    public static TextBoundaryFinder lineFinder;
    public static final ResolvedTextDirection rtlDirection = ResolvedTextDirection.Rtl;
    public static TextBoundaryFinder wordFinder;
    public static TextBoundaryFinder characterFinder;
    // 0 walks characters, 1 walks words, anything else walks layout lines
    public final byte kind;
    // a BreakIterator for characters and words, the text layout result for lines
    public Object impl;

    /**
     * Passes i to g and compares the direction h gives for that result with the one requested. A
     * mismatch returns g(i) again, a match returns b.c(i, false) minus 1. The line walks call it
     * with rtlDirection for a segment start and with ltrDirection, plus 1, for its exclusive end.
     */
    public int resolveBoundary(int i, ResolvedTextDirection direction) {
        Object obj = this.impl;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        TextLayoutResult layoutResult = (TextLayoutResult) obj;
        int lineStart = layoutResult.g(i);
        if (direction != layoutResult.h(lineStart)) {
            return layoutResult.g(i);
        }
        return layoutResult.b.c(i, false) - 1;
    }

    @Override
    public final int[] a(int i) {
        int[] iArr = null;
        switch (this.kind) {
            case 0:
                // Character walk forward: a negative offset is clamped to 0, an offset at or past
                // the length gives null, and a non-boundary offset is moved to the next boundary
                // before pairing. For "ab" from 0 the segment is 0 to 1.
                int length = c().length();
                if (length > 0 && i < length) {
                    if (i < 0) {
                        i = 0;
                    }
                    do {
                        Object obj = this.impl;
                        if (obj == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        if (((BreakIterator) obj).isBoundary(i)) {
                            int following = ((BreakIterator) obj).following(i);
                            if (following != -1) {
                                return b(i, following);
                            }
                            return null;
                        } else {
                            i = ((BreakIterator) obj).following(i);
                        }
                    } while (i != -1);
                    return null;
                }
                return iArr;
            case 1:
                // Word walk forward: moves boundary by boundary until a position holds a letter or
                // digit, then pairs it with the next boundary. For "hi there" from 2 the space
                // fails the test, 3 holds t, and the next boundary 8 ends the text, giving 3 to 8.
                if (c().length() > 0 && i < c().length()) {
                    if (i < 0) {
                        i = 0;
                    }
                    do {
                        if (isWordChar(i) || (isWordChar(i) && (i == 0 || !isWordChar(i - 1)))) {
                            Object obj2 = this.impl;
                            if (obj2 != null) {
                                int following2 = ((BreakIterator) obj2).following(i);
                                // A following boundary that is not a word end returns null at once
                                // rather than trying later positions.
                                if (following2 == -1 || !isWordEnd(following2)) {
                                    return null;
                                }
                                return b(i, following2);
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        Object obj3 = this.impl;
                        if (obj3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        i = ((BreakIterator) obj3).following(i);
                    } while (i != -1);
                }
                return iArr;
            default:
                if (c().length() > 0 && i < c().length()) {
                    // Line walk forward: the line holding i, or holding 0 for a negative offset,
                    // is kept only when resolveBoundary with rtlDirection equals i. Otherwise the
                    // next line is used. Line values at or past b.lineCount() give null.
                    int lineForOffset = i < 0 ? ((TextLayoutResult) this.impl).b.lineForOffset(0) : ((TextLayoutResult) this.impl).b.lineForOffset(i);
                    if (i >= 0 && resolveBoundary(lineForOffset, rtlDirection) != i) {
                        lineForOffset++;
                    }
                    if (lineForOffset < ((TextLayoutResult) this.impl).b.lineCount()) {
                        return b(resolveBoundary(lineForOffset, rtlDirection), resolveBoundary(lineForOffset, ltrDirection) + 1);
                    }
                    return null;
                }
                return iArr;
        }
    }

    @Override
    public final int[] i(int i) {
        int lineForOffset;
        int[] iArr = null;
        switch (this.kind) {
            case 0:
                int length = c().length();
                // Character walk back mirrors a: an offset past the length clamps to it, 0 or less
                // gives null, and a non-boundary is moved back to the previous boundary before
                // pairing it with the one before that.
                if (length > 0 && i > 0) {
                    if (i > length) {
                        i = length;
                    }
                    do {
                        Object obj = this.impl;
                        if (obj == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        if (((BreakIterator) obj).isBoundary(i)) {
                            int preceding = ((BreakIterator) obj).preceding(i);
                            if (preceding != -1) {
                                return b(preceding, i);
                            }
                            return null;
                        } else {
                            i = ((BreakIterator) obj).preceding(i);
                        }
                    } while (i != -1);
                    return null;
                }
                return iArr;
            case 1:
                int length2 = c().length();
                if (length2 > 0 && i > 0) {
                    if (i > length2) {
                        i = length2;
                    }
                    do {
                        // Word walk back accepts a position whose previous character is a letter
                        // or digit, or that is a word end. It then requires the preceding boundary
                        // to hold a word character with no word character before it. For "hi
                        // there" from 8 this yields 3 to 8, and from 2 it yields 0 to 2.
                        if (i <= 0 || isWordChar(i - 1) || isWordEnd(i)) {
                            Object obj2 = this.impl;
                            if (obj2 != null) {
                                int preceding2 = ((BreakIterator) obj2).preceding(i);
                                // If the walk has stepped back to 0, preceding(0) returns -1, so
                                // the result is null.
                                if (preceding2 == -1 || !isWordChar(preceding2) || (preceding2 != 0 && isWordChar(preceding2 - 1))) {
                                    return null;
                                }
                                return b(preceding2, i);
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        Object obj3 = this.impl;
                        if (obj3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        i = ((BreakIterator) obj3).preceding(i);
                    } while (i != -1);
                }
                return iArr;
            default:
                if (c().length() > 0 && i > 0) {
                    int length3 = c().length();
                    if (i > length3) {
                        // An offset past the length falls back to the line holding c().length().
                        // Otherwise the line at i is kept only when i sits exactly one past its
                        // ltrDirection boundary, else the previous line is used, and a line value
                        // below 0 gives null.
                        lineForOffset = ((TextLayoutResult) this.impl).b.lineForOffset(c().length());
                    } else {
                        lineForOffset = ((TextLayoutResult) this.impl).b.lineForOffset(i);
                        if (resolveBoundary(lineForOffset, ltrDirection) + 1 != i) {
                            lineForOffset--;
                        }
                    }
                    if (lineForOffset < 0) {
                        return null;
                    }
                    return b(resolveBoundary(lineForOffset, rtlDirection), resolveBoundary(lineForOffset, ltrDirection) + 1);
                }
                return iArr;
        }
    }

    /**
     * Both branches store the string in a and reset the iterator in impl to it, so later walks see
     * the new text. With a null impl, a is already updated before Intrinsics.throwUninitializedPropertyAccessException throws.
     */
    public void setText(String str) {
        switch (this.kind) {
            case 0:
                this.a = str;
                Object obj = this.impl;
                if (obj != null) {
                    ((BreakIterator) obj).setText(str);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
            default:
                this.a = str;
                Object obj2 = this.impl;
                if (obj2 != null) {
                    ((BreakIterator) obj2).setText(str);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
        }
    }

    public boolean isWordChar(int i) {
        // The index counts chars, so the check reads the code point starting at i. At the low half
        // of a surrogate pair, codePointAt returns that lone surrogate, which is neither a letter
        // nor a digit.
        return i >= 0 && i < c().length() && Character.isLetterOrDigit(c().codePointAt(i));
    }

    public boolean isWordEnd(int i) {
        // True only where a word character is followed by the end of the text or by a non-word
        // character. For "hi!" offset 2 is a word end, and 1 and 3 are not.
        return i > 0 && isWordChar(i - 1) && (i == c().length() || !isWordChar(i));
    }

    /**
     * Sets only kind, so impl stays null until it is assigned.
     */
    public TextBoundaryFinder(byte b) {
        this.kind = b;
    }
}
