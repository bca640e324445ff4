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
import kotlin.Unit;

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
        ConstraintsScope boxWithConstraintsScope;
        int intValue;
        Object sym;
        boxWithConstraintsScope = (ConstraintsScope) boxScope;
        composerImpl = (Composer) composer;
        intValue = ((Number) param2).intValue();
        boxWithConstraintsScope.getClass();
        // When neither bit of mask 6 is set, one is added from f on the scope: 4 if f returns
        // true, else 2.
        if ((intValue & 6) == 0) {
            intValue |= composerImpl.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // If N returns false, the whole body is skipped and Q is called instead.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // Max width is truncated to int, and the metrics are rebuilt only when d reports that
            // width as changed.
            int maxWidthPx = (int) boxWithConstraintsScope.maxWidth();
            boolean widthChanged = composerImpl.changed(maxWidthPx);
            Object parser = ComposerConstants.a;
            sym = composerImpl.rememberedValue();
            if (widthChanged || sym == parser) {
                sym = new ShelfGridMetrics(maxWidthPx);
                composerImpl.updateRememberedValue(sym);
            }
            ShelfGridMetrics shelfGridMetrics = (ShelfGridMetrics) sym;
            float gapPx = ((Density2) composerImpl.consume(LocalCompositionLocals.h)).getDensity();
            boolean cF = composerImpl.changed(shelfGridMetrics) | composerImpl.changedFloat(gapPx);
            Object sym2 = composerImpl.rememberedValue();
            if (cF || sym2 == parser) {
                // Row height in pixels is tile height times b() of the Density2 local, rounded, so
                // tileHeight 100 with a factor of 2.5 gives 250.
                sym2 = UiHelpers.roundFloatToInt(shelfGridMetrics.tileHeight * gapPx);
                composerImpl.updateRememberedValue(sym2);
            }
            int rowHeightPx = ((Number) sym2).intValue();
            List folders = (List) state.lazyFolders.getValue();
            composerImpl.startReplaceGroup(1612113945);
            composerImpl.end(false);
            boolean cF2 = composerImpl.changed(state);
            Object sym3 = composerImpl.rememberedValue();
            if (cF2 || sym3 == parser) {
                sym3 = shelfStateEffect(state);
                composerImpl.updateRememberedValue(sym3);
            }
            EffectUtils.launchedEffect((BinaryFunction) sym3, composerImpl, state);
            Object sym4 = composerImpl.rememberedValue();
            if (sym4 == parser) {
                // Starts null and is created once with no keys, so it survives changes to the
                // width and to the list.
                sym4 = ComposeUiUtilKt.mutableState(null);
                composerImpl.updateRememberedValue(sym4);
            }
            LazyState selectedTile = (LazyState) sym4;
            boolean cF3 = composerImpl.changed(shelfGridMetrics);
            Object sym5 = composerImpl.rememberedValue();
            if (cF3 || sym5 == parser) {
                sym5 = new GridColumns(shelfGridMetrics.tileWidth, shelfGridMetrics.columns);
                composerImpl.updateRememberedValue(sym5);
            }
            GridColumns tileDims = (GridColumns) sym5;
            ScopeLock minColumnWidth = state.scopeLock;
            // The first three padding values are 12 and the last is spacing plus 16, so spacing 8
            // gives 24.
            float alwaysPointer = 12;
            float bottomPadding = spacing + 16;
            PaddingSet padding = new PaddingSet(alwaysPointer, alwaysPointer, alwaysPointer, bottomPadding);
            ArrangementAlignment smallAlignment = new ArrangementAlignment((byte) 2);
            SpacedArrangement smallStyle = new SpacedArrangement(12, true, smallAlignment);
            ArrangementAlignment largeAlignment = new ArrangementAlignment((byte) 2);
            SpacedArrangement largeShape = new SpacedArrangement(16, true, largeAlignment);
            ModifierChain backdropBlur = FillModifiers.fillBoth;
            ModifierChain gridSemantics = ResourceUtils.l(backdropBlur, "shelf.grid");
            ModifierChain b = gridSemantics.c(ModifierCompanion.a);
            // The grid item callback is rebuilt when the list, metrics, row height, state or
            // header slot changes; it also receives selectedTile.
            boolean cF4 = composerImpl.changedInstance(folders) | composerImpl.changed(shelfGridMetrics) | composerImpl.changed(rowHeightPx) | composerImpl.changed(state);
            ValueCallback header = headerSlot;
            boolean cF5 = cF4 | composerImpl.changed(header);
            Object sym6 = composerImpl.rememberedValue();
            if (cF5 || sym6 == parser) {
                sym6 = gridContent(folders, shelfGridMetrics, rowHeightPx, state, header, selectedTile);
                composerImpl.updateRememberedValue(sym6);
            }
            LazyGrids.verticalGrid(tileDims, b, minColumnWidth, padding, largeShape, smallStyle, (ValueCallback) sym6, composerImpl);
            BookEntry original = (BookEntry) selectedTile.getValue();
            // With an entry selected, the overlay searches the grid's visible items for one whose
            // key equals the entry's key. If none matches, targetScope stays null and both offsets
            // fall back to 0.
            if (original != null) {
                composerImpl.startReplaceGroup(1613509844);
                GridLayoutInfo fieldsCache = state.scopeLock.layoutInfo();
                Iterator it = fieldsCache.visibleItems.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        sym4 = null;
                        break;
                    }
                    sym4 = it.next();
                    GridItemInfo visibleItem = (GridItemInfo) sym4;
                    if (visibleItem.key.equals(original.key)) {
                        break;
                    }
                }
                GridItemInfo targetScope = (GridItemInfo) sym4;
                LocalKey localKey = LocalCompositionLocals.h;
                Density2 scope2 = (Density2) composerImpl.consume(localKey);
                // size packs two ints, width in the high 32 bits and height in the low 32 bits, so
                // (40L << 32) | 25 yields 40 and 25 before conversion to dp.
                int centerX = targetScope != null ? (int) (targetScope.size >> 32) : 0;
                float anchorWidth = scope2.intPxToDp(centerX);
                int centerY = targetScope != null ? (int) (targetScope.size & 0xffffffffL) : 0;
                float anchorHeight = scope2.intPxToDp(centerY);
                // The 12 used for padding is also converted to pixels and passed to the offset
                // lambda.
                int cornerRadiusPx = ((Density2) composerImpl.consume(localKey)).roundToPx(alwaysPointer);
                boolean isExpanded = state.shouldSkip(original);
                boolean cF6 = composerImpl.changedInstance(targetScope) | composerImpl.changed(cornerRadiusPx) | composerImpl.changedInstance(fieldsCache);
                Object offsetLambda = composerImpl.rememberedValue();
                if (cF6 || offsetLambda == parser) {
                    offsetLambda = anchorOffset(targetScope, cornerRadiusPx, fieldsCache);
                    composerImpl.updateRememberedValue(offsetLambda);
                }
                ModifierChain overlayModifier = FillModifiers.size(UiHelpers.fromCallback((ValueCallback) offsetLambda), anchorWidth, anchorHeight);
                ModifierChain anchorModifier = ResourceUtils.l(overlayModifier, "shelf.long.anchor");
                Object sym7 = composerImpl.rememberedValue();
                if (sym7 == parser) {
                    // Created once with no keys; it holds selectedTile.
                    sym7 = new ArrowAction(selectedTile, (byte) 0);
                    composerImpl.updateRememberedValue(sym7);
                }
                Action0 onClick = (Action0) sym7;
                Object onPickCover = composerImpl.rememberedValue();
                if (composerImpl.changed(state) | onPickCover == parser) {
                    // The book's page picker opens over the shelf (its loader in sessionState).
                    onPickCover = new DispatchFunction2(1, state, DeviceViewModel.class, "openSession", "openSession(LBookEntry;)V", 0, (byte) 6);
                    composerImpl.updateRememberedValue(onPickCover);
                }
                bookMenu(original, isExpanded, anchorModifier, onClick, footerSlot, contentSlot, (ValueCallback) onPickCover, composerImpl);
                composerImpl.end(false);
            } else {
                // Each branch opens a group under its own key and closes it, so both paths leave
                // the group structure balanced.
                composerImpl.startReplaceGroup(1613509843);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // The effect keyed on the shelf's state holder: the stand-in grid shows all of its items at
    // once, so there is no scrolling for it to do, and it ends as soon as it starts.
    static BinaryFunction shelfStateEffect(DeviceViewModel state) {
        return (scope, continuation) -> kotlin.Unit.INSTANCE;
    }

    /**
     * The grid's items: one tile per book, keyed by its key, of the tile height, showing its
     * title; a tap opens it (onOpen with the book), a long press selects it (selectedTile), which
     * opens its menu.
     */
    static ValueCallback gridContent(List folders, ShelfGridMetrics metrics, int rowHeightPx, DeviceViewModel state,
            ValueCallback onOpen, LazyState selectedTile) {
        return scope -> {
            ((ListItems) scope).items(folders.size(), index -> ((BookEntry) folders.get((Integer) index)).key, null,
                    (item, index, c, flags) -> {
                        BookEntry entry = (BookEntry) folders.get((Integer) index);
                        Modifier tile = FillModifiers.height(SemanticsModifiers.semantics(SelectableModifiers.clickable(
                                FillModifiers.FILL_WIDTH, true, null, new Role(0), () -> {
                                    onOpen.invoke(entry);
                                    return kotlin.Unit.INSTANCE;
                                }, 0), false, scope2 -> {
                                    ((SemanticsScope) scope2).set(SemanticsKeys.OnLongClick, (kotlin.jvm.functions.Function0) () -> {
                                        selectedTile.setValue(entry);
                                        return kotlin.Unit.INSTANCE;
                                    });
                                    return kotlin.Unit.INSTANCE;
                                }), metrics.tileHeight);
                        NodeEmitter.box((Composer) c, LayoutConstants.BOTTOM_CENTER, tile, (c2, f2) -> {
                            cover(state, entry, (Composer) c2);
                            TextHelper.text(entry.progress.title, null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 2,
                                    false, 2, 0, null, (Composer) c2, 0, 0, 262138);
                            return kotlin.Unit.INSTANCE;
                        });
                        return kotlin.Unit.INSTANCE;
                    });
            return kotlin.Unit.INSTANCE;
        };
    }

    // The cover chosen for the book (its page picked in the page picker), filling its tile under
    // the title, once read from the cover store (KeyedBytesLoader, under the shelf's throttle); read
    // again when a cover is chosen.
    static void cover(DeviceViewModel state, BookEntry entry, Composer composer) {
        Object shown = composer.rememberedValue();
        if (shown == ComposerConstants.a) {
            shown = ComposeUiUtilKt.mutableStateOf(null);
            composer.updateRememberedValue(shown);
        }
        LazyState cover = (LazyState) shown;
        KeyedBytesLoader covers = new KeyedBytesLoader(state, entry.path, true, null);
        EffectUtils.runCoroutine(entry.path, state.coverVersion.getValue(),
                (BinaryFunction) (scope, continuation) -> CoverStoreKt.showCover(covers, cover, (kotlin.coroutines.Continuation) continuation), composer);
        BitmapHolder image = (BitmapHolder) cover.getValue();
        if (image != null) {
            composer.startReplaceGroup(1612113946);
            BitmapImage.show(image, entry.progress.title, FillModifiers.FILL_SIZE, composer);
        } else {
            composer.startReplaceGroup(1612113947);
        }
        composer.endGroup();
    }

    // Where the long-press anchor sits: over the tile of the selected book, as the grid placed it
    // (the grid's padding is part of that place already).
    static ValueCallback anchorOffset(GridItemInfo target, int marginPx, GridLayoutInfo layoutInfo) {
        return density -> target != null ? target.offset : 0L;
    }

    /**
     * The menu of the selected book, anchored at its tile: saving it on this device (onSave) when
     * it can be, choosing its cover page (onPickCover, WindowActionLambda 7's label) and deleting it
     * from this device (onDelete); an item runs and closes the menu, onDismiss closes it.
     */
    static void bookMenu(BookEntry entry, boolean canSave, Modifier anchor, Action0 onDismiss, ValueCallback onDelete,
            ValueCallback onSave, ValueCallback onPickCover, Composer composer) {
        NodeEmitter.box(composer, BiasPoint.TOP_START, anchor, (c, flags) -> {
            DropdownMenus.dropdownMenu(true, onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    (kotlin.jvm.functions.Function3) (column, c2, f2) -> {
                        Composer menu = (Composer) c2;
                        if (canSave) {
                            menu.startReplaceGroup(-1960734151);
                            menuItem("この端末に保存（オフラインで読む）", () -> {
                                onDismiss.invoke();
                                onSave.invoke(entry);
                                return kotlin.Unit.INSTANCE;
                            }, menu);
                        } else {
                            menu.startReplaceGroup(-1960609239);
                        }
                        menu.endGroup();
                        DropdownMenus.menuItem(new WindowActionLambda((byte) 7), () -> {
                            onDismiss.invoke();
                            onPickCover.invoke(entry);
                            return kotlin.Unit.INSTANCE;
                        }, null, null, true, null, null, menu, 0, 12);
                        menuItem("この端末から削除", () -> {
                            onDismiss.invoke();
                            onDelete.invoke(entry);
                            return kotlin.Unit.INSTANCE;
                        }, menu);
                        return kotlin.Unit.INSTANCE;
                    }, (Composer) c, 0, 4);
            return kotlin.Unit.INSTANCE;
        });
    }

    private static void menuItem(String key, kotlin.jvm.functions.Function0 onClick, Composer composer) {
        String label = StringResolver.current().localize(key, java.util.Collections.emptyList());
        DropdownMenus.menuItem((kotlin.jvm.functions.Function2) (c, f) -> {
            TextHelper.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, onClick, null, null, true, null, null, composer, 0, 12);
    }
}
