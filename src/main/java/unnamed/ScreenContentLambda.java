/*
 * Composes one of two column bodies, chosen by kind, which each constructor fixes for the object's
 * lifetime. Kind 0 builds a scrolling column of settings sections: page-turn choices, storage and
 * cache rows, about links, layout notices, template export and version. Kind 1 builds shelf
 * buttons, optional device entries and add, pairing and remove buttons. The nine reference fields
 * are shared by both kinds and mean different things in each, so invoke must cast them the way the
 * matching constructor stored them. The composer's remembered values are read in a fixed call
 * order, which must stay stable between recompositions.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

// Shared composable body: kind 0 draws the settings screen content, kind 1 draws the shelf menu items.
public final class ScreenContentLambda implements ComposableFunction3 {
    /**
     * Branch selector: 0 from the settings constructor, 1 from the shelf constructor. Any value
     * other than 0 runs the shelf branch.
     */
    public final byte kind;
    public final Object headerContent;
    /**
     * Holds the localizer for kind 0 and the shelf-selection callback for kind 1.
     */
    public final Object strings;
    public final Object settings;
    /**
     * Only field typed the same in both kinds. Every remembered click action in both branches
     * captures it.
     */
    public final MutableState state;
    public final Object storageContent;
    public final Object licensesAction;
    public final Action0 privacyAction;
    public final Object layout;
    public final Object versionName;

    public ScreenContentLambda(ComposableLambda headerContent, CatalogLocalizer strings, SettingsState settings,
            MutableState state, ComposableLambda storageContent, SettingsNavigator licensesAction,
            Action0 privacyAction, LayoutMode layout, String versionName) {
        // The casts in the kind 0 branch rely on this constructor having filled every field.
        kind = 0;
        this.headerContent = headerContent;
        this.strings = strings;
        this.settings = settings;
        this.state = state;
        this.storageContent = storageContent;
        this.licensesAction = licensesAction;
        this.privacyAction = privacyAction;
        this.layout = layout;
        this.versionName = versionName;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        byte sel = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerConstants.EMPTY;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        MutableState state = this.state;
        switch (sel) {
            case 0: {
                // These casts throw ClassCastException if the object was built by the kind 1
                // constructor.
                ComposableLambda capturedHeaderContent = (ComposableLambda) this.headerContent;
                CatalogLocalizer strings = (CatalogLocalizer) this.strings;
                SettingsState capturedSettings = (SettingsState) this.settings;
                ComposableLambda capturedStorageContent = (ComposableLambda) this.storageContent;
                SettingsNavigator capturedLicensesAction = (SettingsNavigator) this.licensesAction;
                LayoutMode layoutMode = (LayoutMode) this.layout;
                String capturedVersionName = (String) this.versionName;
                ColumnReceiver columnScope = (ColumnReceiver) a1;
                Composer composer = (Composer) a2;
                int changed = ((Integer) a3).intValue();
                // Boxed zero, passed as the change flags to the captured header and storage
                // content lambdas.
                Integer iNum = 0;
                // Null check: throws NullPointerException if no column scope was passed.
                columnScope.getClass();
                // When bits 2 and 4 are both clear, the caller has not said whether the scope
                // changed, so the composer is asked. It sets 4 when the scope changed and 2 when
                // it did not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(columnScope) ? 4 : 2;
                }
                // Skipping is possible only when the masked bits equal 18. For example, a caller
                // flag of 16 with an unchanged scope gives 16 | 2 = 18, so the body may be
                // skipped. A changed scope gives 20, and 20 & 19 = 16, so the body runs.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // The column takes the remaining weight of the parent column, fills both axes
                    // and scrolls vertically.
                    Modifier modifierWeight = LayoutModifiers.weight(modifierCompanion, columnScope);
                    Modifier modifier = BoxAlignment.verticalScroll(modifierWeight.then(FillModifiers.fillBoth), BoxAlignment.rememberScrollState(composer), true);
                    Arrangement key = UiHelpers.defaultPaddingSpec;
                    Bias threesMinus = LayoutConstants.START;
                    // Measure policy built from the default padding spec and the top bias. It is
                    // written into the node below.
                    ColumnPolicy localPadding = ColumnLayout.measurePolicy(key, threesMinus, composer, 0);
                    // The composition key hash, the current locals and the materialized modifier
                    // are captured before the node is started. The set calls then store them on
                    // it.
                    long pick = composer.compositionKey;
                    int hKey = Long.hashCode(pick);
                    CompositionLocalRef locals = composer.currentLocals();
                    Modifier pos = ModifierUtils.materialize(composer, modifier);
                    IconDefaults.COMPANION.getClass();
                    // Column layout node: create it on first composition, reuse it afterwards
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(AppColors.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Tagged.updateIfChanged(NodeUpdater.SET_MEASURE_POLICY, composer, localPadding);
                    Tagged.updateIfChanged(NodeUpdater.SET_LOCALS, composer, locals);
                    Integer iNum2 = hKey;
                    Tagged.updateIfChanged(NodeUpdater.SET_KEY_HASH, composer, iNum2);
                    // prepare runs between storing the key hash and the modifier. Moving these set
                    // calls would change what the node receives in which order.
                    Tagged.emitEmptyGroup(composer);
                    Tagged.updateIfChanged(NodeUpdater.SET_MODIFIER, composer, pos);
                    // The header content is composed first, so it sits at the top of the scrolling
                    // column.
                    capturedHeaderContent.invoke(composer, iNum);
                    String sectionPage = JsonStrings.localized(strings, "\u30da\u30fc\u30b8\u9001\u308a");
                    byte newValue = 48;
                    ReaderUiKt.SectionHeader(sectionPage, "settings.section.pageTurn", composer, newValue);
                    String clickTo = strings.localize("\u753b\u9762\u3092\u30bf\u30c3\u30d7\u3057\u305f\u3068\u304d\u306e\u9001\u308a\u65b9", ArrayUtils.asList(new Object[0]));
                    // Both settings states are read here and reused for the labels and the footer
                    // below.
                    LazyState pageTurnState = capturedSettings.pageTurn;
                    LazyState zoomState = capturedSettings.zoom;
                    PageTurnMode pageTurn = (PageTurnMode) pageTurnState.getValue();
                    pageTurn.getClass();
                    String pageTurnLabel;
                    // Maps each of the four page-turn modes to its label. A new PageTurnMode
                    // constant needs a case here and in the description switch further down.
                    // Otherwise it reaches Assertions.fail and the branch returns null.
                    switch (pageTurn.ordinal()) {
                        case 0:
                            pageTurnLabel = strings.localize("\u7db4\u3058\u65b9\u5411\u306b\u5408\u308f\u305b\u308b", ArrayUtils.asList(new Object[0]));
                            break;
                        case 1:
                            pageTurnLabel = strings.localize("\u5de6\u53f3\u3092\u5165\u308c\u66ff\u3048\u308b", ArrayUtils.asList(new Object[0]));
                            break;
                        case 2:
                            pageTurnLabel = strings.localize("\u3069\u3053\u3092\u62bc\u3057\u3066\u3082\u6b21\u306e\u30da\u30fc\u30b8", ArrayUtils.asList(new Object[0]));
                            break;
                        case 3:
                            pageTurnLabel = strings.localize("\u62bc\u3057\u3066\u3082\u9001\u3089\u306a\u3044", ArrayUtils.asList(new Object[0]));
                            break;
                        default:
                            Assertions.fail();
                            return null;
                    }
                    // The click action is remembered. A new ClickLambda (tag 22) is built only
                    // when state differs from the last composition or nothing was stored yet.
                    // Otherwise the row gets the same instance again.
                    boolean changedScope = composer.changed(state);
                    Object scope = composer.rememberedValue();
                    if (changedScope || scope == empty) {
                        scope = new ClickLambda(state, (byte) 22);
                        composer.updateRememberedValue(scope);
                    }
                    BoxAlignment.choiceRow(clickTo, pageTurnLabel, "settings.clickTurn", (Action0) scope, composer, 384);
                    String zoomTurn = strings.localize("\u62e1\u5927\u3057\u3066\u3044\u308b\u3068\u304d\u306e\u30da\u30fc\u30b8\u9001\u308a", ArrayUtils.asList(new Object[0]));
                    ZoomMode zoom = (ZoomMode) zoomState.getValue();
                    zoom.getClass();
                    String zoomLabel;
                    // Zoom has only two modes. Any other ordinal fails the same way as the
                    // page-turn switch.
                    switch (zoom.ordinal()) {
                        case 0:
                            zoomLabel = strings.localize("\u62e1\u5927\u3057\u305f\u307e\u307e\u9001\u308b", ArrayUtils.asList(new Object[0]));
                            break;
                        case 1:
                            zoomLabel = strings.localize("\u5b9f\u5bf8\u306b\u623b\u3057\u3066\u304b\u3089\u9001\u308b", ArrayUtils.asList(new Object[0]));
                            break;
                        default:
                            Assertions.fail();
                            return null;
                    }
                    // Same remember pattern as the page-turn row, with tag 23 for the zoom choice.
                    boolean changedScope2 = composer.changed(state);
                    Object scope2 = composer.rememberedValue();
                    if (changedScope2 || scope2 == empty) {
                        scope2 = new ClickLambda(state, (byte) 23);
                        composer.updateRememberedValue(scope2);
                    }
                    BoxAlignment.choiceRow(zoomTurn, zoomLabel, "settings.zoomOnTurn", (Action0) scope2, composer, 384);
                    // Reads the page-turn state again through capturedSettings. This is the same
                    // state object as pageTurnState above.
                    PageTurnMode pageTurn2 = (PageTurnMode) capturedSettings.pageTurn.getValue();
                    pageTurn2.getClass();
                    String pageTurnDescription;
                    // Parallel to the label switch: the same ordinals pick a longer description
                    // for the footer.
                    switch (pageTurn2.ordinal()) {
                        case 0:
                            pageTurnDescription = strings.localize("\u53f3\u7db4\u3058\u306a\u3089\u53f3\u306e\u7aef\u3067\u6b21\u306e\u30da\u30fc\u30b8\u3001\u5de6\u306e\u7aef\u3067\u524d\u306e\u30da\u30fc\u30b8\u306b\u306a\u308a\u307e\u3059", ArrayUtils.asList(new Object[0]));
                            break;
                        case 1:
                            pageTurnDescription = strings.localize("\u53f3\u7db4\u3058\u306a\u3089\u5de6\u306e\u7aef\u3067\u6b21\u306e\u30da\u30fc\u30b8\u3001\u53f3\u306e\u7aef\u3067\u524d\u306e\u30da\u30fc\u30b8\u306b\u306a\u308a\u307e\u3059", ArrayUtils.asList(new Object[0]));
                            break;
                        case 2:
                            pageTurnDescription = strings.localize("\u5de6\u53f3\u3069\u3061\u3089\u306e\u7aef\u3067\u3082\u6b21\u306e\u30da\u30fc\u30b8\u306b\u306a\u308a\u307e\u3059\u3002\u524d\u306e\u30da\u30fc\u30b8\u3078\u306f\u30b9\u30ef\u30a4\u30d7\u3067\u623b\u308a\u307e\u3059", ArrayUtils.asList(new Object[0]));
                            break;
                        case 3:
                            pageTurnDescription = strings.localize("\u30b9\u30ef\u30a4\u30d7\u3060\u3051\u3067\u30da\u30fc\u30b8\u3092\u9001\u308a\u307e\u3059", ArrayUtils.asList(new Object[0]));
                            break;
                        default:
                            Assertions.fail();
                            return null;
                    }
                    ZoomMode zoom2 = (ZoomMode) zoomState.getValue();
                    zoom2.getClass();
                    String zoomDescription;
                    switch (zoom2.ordinal()) {
                        case 0:
                            zoomDescription = strings.localize("\u6b21\u306e\u30da\u30fc\u30b8\u3082\u540c\u3058\u500d\u7387\u3067\u958b\u304d\u3001\u8aad\u307f\u59cb\u3081\u306e\u89d2\u304b\u3089\u898b\u3048\u307e\u3059", ArrayUtils.asList(new Object[0]));
                            break;
                        case 1:
                            zoomDescription = strings.localize("\u30da\u30fc\u30b8\u3092\u9001\u308b\u305f\u3073\u306b\u62e1\u5927\u304c\u89e3\u3051\u3066\u3001\u7d19\u306e\u5168\u4f53\u304c\u898b\u3048\u307e\u3059", ArrayUtils.asList(new Object[0]));
                            break;
                        default:
                            Assertions.fail();
                            return null;
                    }
                    // The footer puts the page-turn description on one line and the zoom
                    // description on the next, for example "A", "\n", "B" gives two lines.
                    String pageTurnFooter = ComposerRestartHelper.concat(pageTurnDescription, "\n", zoomDescription);
                    ReaderUiKt.SectionFooter(pageTurnFooter, "settings.pageTurn.footer", composer, 48);
                    ReaderUiKt.SectionHeader(strings.localize("\u30b9\u30c8\u30ec\u30fc\u30b8", ArrayUtils.asList(new Object[0])), "settings.section.storage", composer, 48);
                    // Storage section: the captured storage content is composed right under its
                    // header, before the cache usage row.
                    capturedStorageContent.invoke(composer, iNum);
                    Modifier l = ResourceUtils.testTag(modifierCompanion, "settings.cache.usage");
                    // The two row lambdas get fixed numeric keys. The usage text comes from
                    // ButtonAction tag 3 and the clear action from ClearCacheAction with the
                    // settings and localizer.
                    ComposableLambda lambda1 = JsonStrings.composableLambda(868041626, new ButtonAction(strings, (byte) 3), composer);
                    ComposableLambda lambda2 = JsonStrings.composableLambda(-752000289, new ClearCacheAction(capturedSettings, strings), composer);
                    LayoutHelper.listItem(lambda1, l, null, null, lambda2, null, composer, 196662, 476);
                    BoxAlignment.cacheControls(capturedSettings, strings, composer, 0);
                    String boundCache = strings.localize("\u8868\u7d19\u4ee5\u5916\u306e\u4e00\u6642\u7684\u306a\u63a7\u3048\u3068\u3001\u624b\u5143\u306b\u5199\u3057\u305f\u672c\u3067\u3059\u3002\u6d88\u3057\u3066\u3082\u3001\u5fc5\u8981\u306b\u306a\u308c\u3070\u4f5c\u308a\u76f4\u3057\u307e\u3059\u3002\u307b\u304b\u306e\u30a2\u30d7\u30ea\u304b\u3089\u4e00\u5ea6\u3060\u3051\u6e21\u3055\u308c\u305f\u672c\u306f\u3001\u3082\u3046\u4e00\u5ea6\u305d\u306e\u30a2\u30d7\u30ea\u304b\u3089\u958b\u3044\u3066\u304f\u3060\u3055\u3044\u3002", ArrayUtils.asList(new Object[0]));
                    ReaderUiKt.SectionFooter(boundCache, "settings.storage.footer", composer, 48);
                    ReaderUiKt.SectionHeader(strings.localize("\u3053\u306e\u30a2\u30d7\u30ea\u306b\u3064\u3044\u3066", ArrayUtils.asList(new Object[0])), "settings.section.about", composer, 48);
                    BoxAlignment.linkRow(48, capturedLicensesAction, composer, strings.localize("\u7b2c\u4e09\u8005\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u306e\u30e9\u30a4\u30bb\u30f3\u30b9", ArrayUtils.asList(new Object[0])), "settings.licenses");
                    // The privacy link reads privacyAction straight from the field, while the
                    // licenses link uses the casted local.
                    BoxAlignment.linkRow(48, this.privacyAction, composer, strings.localize("\u30d7\u30e9\u30a4\u30d0\u30b7\u30fc\u30dd\u30ea\u30b7\u30fc", ArrayUtils.asList(new Object[0])), "settings.privacy");
                    SingleLayout singleLayout = SingleLayout.INSTANCE;
                    // For SingleLayout the layout notice goes here, above the template row. Each
                    // branch opens a replace group with its own key, and both are closed at the
                    // shared endGroup. This keeps the slot structure aligned when the layout mode
                    // flips.
                    if (Equality.areEqual(layoutMode, singleLayout)) {
                        composer.startReplaceGroup(1246903069);
                        BoxAlignment.notice(BoxAlignment.layoutNotice(layoutMode, strings), null, composer, 0, 2);
                    } else {
                        composer.startReplaceGroup(-678810);
                    }
                    composer.endGroup(false);
                    // The template row is clickable only while templateBusy is false. For example,
                    // while an export is running the flag is true, so enabled is false.
                    boolean enabled = !(Boolean) capturedSettings.templateBusy.getValue();
                    Role modifierExport = new Role(0);
                    // A bound reference to SettingsState.exportTemplate is remembered. It is
                    // rebuilt only when a different settings instance arrives.
                    boolean changedExport = composer.changed(capturedSettings);
                    Object exportAction = composer.rememberedValue();
                    if (changedExport || exportAction == empty) {
                        ViewActionDispatcher exportRef = new ViewActionDispatcher(0, capturedSettings, SettingsState.class, "exportTemplate", "exportTemplate()V", 0, (byte) 24);
                        composer.updateRememberedValue(exportRef);
                        exportAction = exportRef;
                    }
                    Modifier templateModifier = BoxAlignment.clickable(modifierCompanion, enabled, null, modifierExport, (Action0) (Callback0) exportAction, 10);
                    Modifier l2 = ResourceUtils.testTag(templateModifier, "settings.template");
                    ComposableLambda btnExport = JsonStrings.composableLambda(-56825967, new ButtonAction(strings, (byte) 4), composer);
                    ComposableLambda btnImport = JsonStrings.composableLambda(2129876372, new ButtonAction(strings, (byte) 5), composer);
                    // The supporting content of the template row comes from ShelfSortItemLambda
                    // (tag 4) over the settings.
                    ComposableLambda imeDescription = JsonStrings.composableLambda(-2138945130, new ShelfSortItemLambda(capturedSettings, (byte) 4), composer);
                    LayoutHelper.listItem(btnExport, l2, btnImport, null, imeDescription, null, composer, 199686, 468);
                    // For a PhoneLayout or for TabletLayout.INSTANCE the notice goes here, after
                    // the template row. Any layout matching neither test shows no notice.
                    if (layoutMode instanceof PhoneLayout || Equality.areEqual(layoutMode, TabletLayout.INSTANCE)) {
                        composer.startReplaceGroup(1246928829);
                        BoxAlignment.notice(BoxAlignment.layoutNotice(layoutMode, strings), null, composer, 0, 2);
                    } else {
                        composer.startReplaceGroup(119750);
                    }
                    composer.endGroup(false);
                    Modifier l3 = ResourceUtils.testTag(modifierCompanion, "settings.version");
                    ComposableLambda addHandler = JsonStrings.composableLambda(-210599022, new ButtonAction(strings, (byte) 6), composer);
                    // The version row shows capturedVersionName through VersionLabel (tag 8).
                    ComposableLambda lambda6 = JsonStrings.composableLambda(2002249111, new VersionLabel(capturedVersionName, (byte) 8), composer);
                    LayoutHelper.listItem(addHandler, l3, null, null, lambda6, null, composer, 196662, 476);
                    // An empty box sized with 24 ends the scroll content.
                    Modifier baseSize = FillModifiers.size(modifierCompanion, 24.0f);
                    ComposeUtils.EmptyContainer(composer, baseSize);
                    // Closes the column node started with startReusableNode. Every child above
                    // must be emitted between that start and this call.
                    composer.endGroup(true);
                } else {
                    // Skipped composition: the previous output of the whole column is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // These casts follow the field layout of the kind 1 constructor. They would fail
                // on an object built by the kind 0 constructor.
                List shelves = (List) this.headerContent;
                Shelf currentShelf = (Shelf) this.storageContent;
                ComposableFunction1 onShelfSelected = (ComposableFunction1) this.strings;
                List macParent = (List) this.settings;
                ComposableFunction1 onMacSelected = (ComposableFunction1) this.licensesAction;
                Action0 onAdd = this.privacyAction;
                Action0 onPair = (Action0) this.layout;
                Action0 onRemove = (Action0) this.versionName;
                ColumnReceiver columnReceiver = (ColumnReceiver) a1;
                Composer composer2 = (Composer) a2;
                int changed2 = ((Integer) a3).intValue();
                columnReceiver.getClass();
                // The body may be skipped only when the masked bits equal 16. For example, 16 & 17
                // = 16 allows a skip, while 17 & 17 = 17 forces the body to run.
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    composer2.startReplaceGroup(-1441280992);
                    Iterator it = shelves.iterator();
                    ModifierCompanion menuModifier = modifierCompanion;
                    // One button per shelf, in list order. A shelf is selected when its id equals
                    // the current shelf's id. Its test tag is "shelf.menu.shelf." followed by the
                    // id, so id "a" gives "shelf.menu.shelf.a".
                    while (it.hasNext()) {
                        Shelf shelf = (Shelf) it.next();
                        boolean selected = shelf.id.equals(currentShelf.id);
                        String itemLabel = shelf.id;
                        Modifier testTagged = ResourceUtils.testTag(menuModifier, "shelf.menu.shelf.".concat(itemLabel));
                        // The semantics setter is remembered and rebuilt only when the selected
                        // flag flips.
                        boolean changedSelected = composer2.changed(selected);
                        Object itemId = composer2.rememberedValue();
                        if (changedSelected || itemId == empty) {
                            Object booleanSetter = new BooleanPropertySetter((byte) 3, selected);
                            composer2.updateRememberedValue(booleanSetter);
                            itemId = booleanSetter;
                        }
                        Modifier clickable = ClickableModifier.semantics(testTagged, false, (ComposableFunction1) itemId);
                        ComposableLambda desc = JsonStrings.composableLambda(-737354645, new DeviceLabelLambda(shelf, (byte) 0), composer2);
                        // The click dispatcher (tag 19) captures the callback, the shelf and the
                        // shared state. It is rebuilt when either the callback or the shelf
                        // changes.
                        boolean changedHeader = composer2.changed(onShelfSelected) | composer2.changed(shelf);
                        Object headerAction = composer2.rememberedValue();
                        if (changedHeader || headerAction == empty) {
                            Object actionCompositionFn = new ActionDispatcher2(onShelfSelected, shelf, state, (byte) 19);
                            composer2.updateRememberedValue(actionCompositionFn);
                            headerAction = actionCompositionFn;
                        }
                        Action0 action = (Action0) headerAction;
                        // The selected flag is passed to the button's extra content, so the
                        // highlight follows the current shelf.
                        ComposableLambda colorFn = JsonStrings.composableLambda(-336593912, new ComposableContent((byte) 5, selected), composer2);
                        ButtonWidget.ActionButton(desc, action, clickable, colorFn, false, null, null, composer2, 3078, 496);
                    }
                    composer2.endGroup(false);
                    // Device entries and their leading divider appear only for a non-empty list.
                    // The empty case still opens and closes a group with its own key, so the
                    // groups that follow stay aligned.
                    if (!macParent.isEmpty()) {
                        composer2.startReplaceGroup(-1729419278);
                        DividerFactory.divider(null, 0.0f, 0L, composer2, 0, 7);
                        Iterator it2 = macParent.iterator();
                        while (it2.hasNext()) {
                            EndpointAddress device = (EndpointAddress) it2.next();
                            String deviceName = device.name;
                            // A device with a null name throws NullPointerException here, before
                            // its tag is built.
                            deviceName.getClass();
                            Modifier testTagged2 = ResourceUtils.testTag(menuModifier, "shelf.menu.mac.".concat(deviceName));
                            ComposableLambda desc2 = JsonStrings.composableLambda(-2012043024, new MacItemLambda(device, (byte) 2), composer2);
                            boolean changedMac = composer2.changed(onMacSelected) | composer2.changed(device);
                            Object macAction = composer2.rememberedValue();
                            if (changedMac || macAction == empty) {
                                // Same remember rule as the shelf buttons, with tag 20 and the
                                // device instead of the shelf.
                                Object actionCompositionFn2 = new ActionDispatcher2(onMacSelected, device, state, (byte) 20);
                                composer2.updateRememberedValue(actionCompositionFn2);
                                macAction = actionCompositionFn2;
                            }
                            Action0 action2 = (Action0) macAction;
                            ComposableLambda iconFn = IconSet.macIcon;
                            ButtonWidget.ActionButton(desc2, action2, testTagged2, iconFn, false, null, null, composer2, 3078, 496);
                        }
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-1728785979);
                        composer2.endGroup(false);
                    }
                    // This divider is always drawn, so the add, pairing and remove buttons are
                    // separated even when there are no devices.
                    DividerFactory.divider(null, 0.0f, 0L, composer2, 0, 7);
                    ComposableLambda addIconColor = IconSet.addLabel;
                    boolean changedAdd = composer2.changed(onAdd);
                    Object addAction = composer2.rememberedValue();
                    if (changedAdd || addAction == empty) {
                        // FlagResetCallback tag 1 wraps onAdd with the shared state. Tags 2 and 3
                        // do the same for pairing and remove.
                        Object actionCompositionFn3 = new FlagResetCallback(onAdd, state, (byte) 1);
                        composer2.updateRememberedValue(actionCompositionFn3);
                        addAction = actionCompositionFn3;
                    }
                    Modifier addTest = ResourceUtils.testTag(menuModifier, "shelf.menu.add");
                    ButtonWidget.ActionButton(addIconColor, (Action0) addAction, addTest, null, false, null, null, composer2, 390, 504);
                    // The pairing label is built from the device list through PairingListLambda
                    // (tag 1).
                    ComposableLambda pairIconColor = JsonStrings.composableLambda(-480012490, new PairingListLambda(macParent, (byte) 1), composer2);
                    boolean changedPair = composer2.changed(onPair);
                    Object pairAction = composer2.rememberedValue();
                    if (changedPair || pairAction == empty) {
                        Object actionCompositionFn4 = new FlagResetCallback(onPair, state, (byte) 2);
                        composer2.updateRememberedValue(actionCompositionFn4);
                        pairAction = actionCompositionFn4;
                    }
                    Modifier pairTest = ResourceUtils.testTag(menuModifier, "shelf.menu.pairing");
                    ButtonWidget.ActionButton(pairIconColor, (Action0) pairAction, pairTest, null, false, null, null, composer2, 390, 504);
                    // The built-in device shelf cannot be removed
                    if (!currentShelf.id.equals("raikiri.device")) {
                        composer2.startReplaceGroup(-1728000284);
                        ComposableLambda removeIconColor = IconSet.removeLabel;
                        boolean changedRemove = composer2.changed(onRemove);
                        Object removeAction = composer2.rememberedValue();
                        if (changedRemove || removeAction == empty) {
                            Object flagAction = new FlagResetCallback(onRemove, state, (byte) 3);
                            composer2.updateRememberedValue(flagAction);
                            removeAction = flagAction;
                        }
                        Modifier removeTest = ResourceUtils.testTag(menuModifier, "shelf.menu.remove");
                        ButtonWidget.ActionButton(removeIconColor, (Action0) removeAction, removeTest, null, false, null, null, composer2, 390, 504);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-1727630299);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores the shelf data in the fields the kind 0 branch uses for other values: shelves in
     * headerContent, current shelf in storageContent, device entries in settings and the callbacks
     * spread over the remaining fields.
     */
    public ScreenContentLambda(List shelves, Shelf currentShelf, ComposableFunction1 onShelfSelected, List macEntries,
            ComposableFunction1 onMacSelected, Action0 onAdd, Action0 onPair, Action0 onRemove,
            MutableState state) {
        kind = 1;
        this.headerContent = shelves;
        this.storageContent = currentShelf;
        this.strings = onShelfSelected;
        this.settings = macEntries;
        this.licensesAction = onMacSelected;
        this.privacyAction = onAdd;
        this.layout = onPair;
        this.versionName = onRemove;
        this.state = state;
    }
}
