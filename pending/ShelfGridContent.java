/*
 * Composable body that lays out state.lazyFolders in a grid inside a box whose max width drives
 * the tile metrics. When selectedTile holds an entry, it also draws an overlay anchored at that
 * entry's position. Each cached value follows a K()/g0 pair and is rebuilt only when a tracked
 * input reports a change or the slot still holds ComposerConstants.a. The grid and the overlay
 * share selectedTile: the grid's fi callback receives it, and the overlay's ClickLambda holds it
 * too.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ShelfGridContent implements ComposableFunction3 {
    public final DeviceViewModel state;
    public final float spacing;
    public final ValueCallback headerSlot;
    public final ValueCallback footerSlot;
    public final ValueCallback contentSlot;

    public ShelfGridContent(
            DeviceViewModel shelfAppState,
            float spacing,
            ValueCallback headerSlot,
            ValueCallback footerSlot,
            ValueCallback contentSlot) {
        this.state = shelfAppState;
        this.spacing = spacing;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object param2) {
        Composer composerImpl;
        ok boxWithConstraintsScope;
        int intValue;
        Object sym;
        boxWithConstraintsScope = (ok) boxScope;
        composerImpl = (Composer) composer;
        intValue = ((Number) param2).intValue();
        boxWithConstraintsScope.getClass();
        // When neither bit of mask 6 is set, one is added from f on the scope: 4 if f returns
        // true, else 2.
        if ((intValue & 6) == 0) {
            intValue |= composerImpl.f(boxWithConstraintsScope) ? 4 : 2;
        }
        // If N returns false, the whole body is skipped and Q is called instead.
        if (composerImpl.N(intValue & 1, (intValue & 19) != 18)) {
            // Max width is truncated to int, and the metrics are rebuilt only when d reports that
            // width as changed.
            int maxWidthPx = (int) boxWithConstraintsScope.c();
            boolean widthChanged = composerImpl.d(maxWidthPx);
            Object parser = ComposerConstants.a;
            sym = composerImpl.K();
            if (widthChanged || sym == parser) {
                sym = new ShelfGridMetrics(maxWidthPx);
                composerImpl.g0(sym);
            }
            ShelfGridMetrics shelfGridMetrics = (ShelfGridMetrics) sym;
            float gapPx = ((Density2) composerImpl.j(LocalCompositionLocals.h)).b();
            boolean cF = composerImpl.f(shelfGridMetrics) | composerImpl.c(gapPx);
            Object sym2 = composerImpl.K();
            if (cF || sym2 == parser) {
                // Row height in pixels is tile height times b() of the Density2 local, rounded, so
                // tileHeight 100 with a factor of 2.5 gives 250.
                sym2 = UiHelpers.roundFloatToInt(shelfGridMetrics.tileHeight * gapPx);
                composerImpl.g0(sym2);
            }
            int rowHeightPx = ((Number) sym2).intValue();
            List folders = (List) state.lazyFolders.getValue();
            composerImpl.W(1612113945);
            composerImpl.p(false);
            boolean cF2 = composerImpl.f(state);
            Object sym3 = composerImpl.K();
            if (cF2 || sym3 == parser) {
                sym3 = new ji(state, null, (byte) 0);
                composerImpl.g0(sym3);
            }
            EffectUtils.d((qj0) sym3, composerImpl, state);
            Object sym4 = composerImpl.K();
            if (sym4 == parser) {
                // Starts null and is created once with no keys, so it survives changes to the
                // width and to the list.
                sym4 = ComposeUiUtilKt.mutableState(null);
                composerImpl.g0(sym4);
            }
            LazyState selectedTile = (LazyState) sym4;
            boolean cF3 = composerImpl.f(shelfGridMetrics);
            Object sym5 = composerImpl.K();
            if (cF3 || sym5 == parser) {
                sym5 = new ug2(shelfGridMetrics.tileWidth, shelfGridMetrics.columns);
                composerImpl.g0(sym5);
            }
            ug2 tileDims = (ug2) sym5;
            ScopeLock minColumnWidth = state.scopeLock;
            // The first three padding values are 12 and the last is spacing plus 16, so spacing 8
            // gives 24.
            float alwaysPointer = 12;
            float bottomPadding = spacing + 16;
            GridPadding padding = new GridPadding(alwaysPointer, alwaysPointer, alwaysPointer, bottomPadding);
            Assertions smallAlignment = new Assertions((byte) 2);
            CardStyle smallStyle = new CardStyle(12, true, smallAlignment);
            Assertions largeAlignment = new Assertions((byte) 2);
            CardStyle largeShape = new CardStyle(16, true, largeAlignment);
            gc1 backdropBlur = FillModifiers.fillBoth;
            gc1 gridSemantics = ResourceUtils.l(backdropBlur, "shelf.grid");
            gc1 b = gridSemantics.c(ModifierCompanion.a);
            // The grid item callback is rebuilt when the list, metrics, row height, state or
            // header slot changes; it also receives selectedTile.
            boolean cF4 = composerImpl.h(folders) | composerImpl.f(shelfGridMetrics) | composerImpl.d(rowHeightPx) | composerImpl.f(state);
            ValueCallback header = headerSlot;
            boolean cF5 = cF4 | composerImpl.f(header);
            Object sym6 = composerImpl.K();
            if (cF5 || sym6 == parser) {
                sym6 = new fi(folders, shelfGridMetrics, rowHeightPx, state, header, selectedTile);
                composerImpl.g0(sym6);
            }
            JsonStrings.i(tileDims, b, minColumnWidth, padding, largeShape, smallStyle, null, false, null, (ValueCallback) sym6, composerImpl, 1769472, 912);
            BookEntry original = (BookEntry) selectedTile.getValue();
            // With an entry selected, the overlay searches fieldsCache.n for an item whose b
            // equals the entry's a. If none matches, targetScope stays null and both offsets fall
            // back to 0.
            if (original != null) {
                composerImpl.W(1613509844);
                jx0 fieldsCache = state.scopeLock.g();
                Iterator it = fieldsCache.n.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        sym4 = null;
                        break;
                    }
                    sym4 = it.next();
                    kx0 visibleItem = (kx0) sym4;
                    if (visibleItem.b.equals(original.a)) {
                        break;
                    }
                }
                kx0 targetScope = (kx0) sym4;
                LocalKey localKey = LocalCompositionLocals.h;
                Density2 scope2 = (Density2) composerImpl.j(localKey);
                // Field o packs two ints, x in the high 32 bits and y in the low 32 bits, so o =
                // (40L << 32) | 25 yields 40 and 25 before conversion to dp.
                int centerX = targetScope != null ? (int) (targetScope.o >> 32) : 0;
                float anchorWidth = scope2.intPxToDp(centerX);
                int centerY = targetScope != null ? (int) (targetScope.o & 0xffffffffL) : 0;
                float anchorHeight = scope2.intPxToDp(centerY);
                // The 12 used for padding is also converted to pixels and passed to the offset
                // lambda gi.
                int cornerRadiusPx = ((Density2) composerImpl.j(localKey)).X(alwaysPointer);
                boolean isExpanded = state.shouldSkip(original);
                boolean cF6 = composerImpl.h(targetScope) | composerImpl.d(cornerRadiusPx) | composerImpl.h(fieldsCache);
                Object offsetLambda = composerImpl.K();
                if (cF6 || offsetLambda == parser) {
                    offsetLambda = new gi(targetScope, cornerRadiusPx, fieldsCache, (byte) 0);
                    composerImpl.g0(offsetLambda);
                }
                gc1 overlayModifier = FillModifiers.fillMaxSizeRect(UiHelpers.wrapCallback((ValueCallback) offsetLambda), anchorWidth, anchorHeight);
                gc1 anchorModifier = ResourceUtils.l(overlayModifier, "shelf.long.anchor");
                Object sym7 = composerImpl.K();
                if (sym7 == parser) {
                    // Created once with no keys; it holds selectedTile.
                    sym7 = new ClickLambda(selectedTile, (byte) 2);
                    composerImpl.g0(sym7);
                }
                Action0 onClick = (Action0) sym7;
                kj.a(original, isExpanded, anchorModifier, onClick, footerSlot, contentSlot, composerImpl, 3072);
                composerImpl.p(false);
            } else {
                // Each branch opens a group under its own key and closes it, so both paths leave
                // the group structure balanced.
                composerImpl.W(1613509843);
                composerImpl.p(false);
            }
        } else {
            composerImpl.Q();
        }
        return zy2.a;
    }
}
