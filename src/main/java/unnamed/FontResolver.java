/*
 * Builds and publishes a CatalogLocalizer for a list of families: a language is matched from the
 * list, a FontSpec is loaded from the FontSource, and parsed strings files are read from assets.
 * Three caches back this: resultCache maps the distinct key list to the loaded spec and the
 * source's cache key, typefaceCache maps language and spec to a built localizer, and stringsCache
 * maps a language to its parsed files. resolve must run first, since refresh reuses the families
 * it stores and does nothing before that.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FontResolver {
    public final FontSource fontSource;
    public final CoreHelper context;
    public final HashMap resultCache;
    public final HashMap typefaceCache;
    public final HashMap stringsCache;
    /**
     * Time spent loading strings per language, filled only when files were actually read.
     */
    public final LinkedHashMap loadTimes;
    public List families;
    public final MutableStateFlow stateFlow;
    public final StateFlow resolvedState;

    public FontResolver(CoreHelper jpVar, FontSource jkVar) {
        this.context = jpVar;
        this.fontSource = jkVar;
        EmptyList emptyList = EmptyList.INSTANCE;
        Language language = Language.ja;
        // Until resolve runs, the published value uses the ja language with no spec and no
        // strings.
        this.stateFlow = StateFlowKt.MutableStateFlow(new CatalogLocalizer(language, null, emptyList));
        this.resolvedState = FlowKt.asStateFlow(this.stateFlow);
        this.resultCache = new HashMap();
        this.typefaceCache = new HashMap();
        this.stringsCache = new HashMap();
        this.loadTimes = new LinkedHashMap();
    }

    public final void refresh() {
        List list = this.families;
        MutableStateFlow mutableState = this.stateFlow;
        if (list == null) {
            CatalogLocalizer current = (CatalogLocalizer) mutableState.getValue();
            return;
        }
        FontSource jkVar = this.fontSource;
        if (jkVar == null) {
            CatalogLocalizer current = (CatalogLocalizer) mutableState.getValue();
            return;
        }
        List list2 = LocaleUtils.catalogKeys(list, LocaleUtils.match(list).language);
        HashMap hashMap = this.resultCache;
        FontValue value = (FontValue) hashMap.get(list2);
        // A cached spec stays valid only while the source still reports the same cache key for
        // this list.
        if (value == null || !jkVar.cacheKey(list2).equals(value.key)) {
            value = null;
        }
        // Every other result entry is dropped, so at most the current list's entry survives a
        // refresh.
        hashMap.clear();
        if (value != null) {
            hashMap.put(list2, value);
        }
        Object mu = value != null ? value.spec : null;
        Set set = this.typefaceCache.keySet();
        set.getClass();
        Iterator it = ((Iterable) set).iterator();
        while (it.hasNext()) {
            FontKey u = (FontKey) it.next();
            u.getClass();
            Object b = u.spec;
            // Localizers built on another spec are removed; entries with no spec are kept.
            if (b != null && b != mu) {
                it.remove();
            }
        }
        if (value != null) {
            CatalogLocalizer current = (CatalogLocalizer) mutableState.getValue();
        } else {
            // With no valid cached spec, resolve loads it again and publishes a new localizer;
            // otherwise the published value is left as it is.
            resolve(list);
        }
    }

    public final CatalogLocalizer resolve(List list) {
        list.getClass();
        this.families = list;
        Language language = LocaleUtils.match(list).language;
        List list2 = LocaleUtils.catalogKeys(list, language);
        HashMap hashMap = this.resultCache;
        Object obj = hashMap.get(list2);
        if (obj == null) {
            FontSource jkVar = this.fontSource;
            if (jkVar == null) {
                // Without a source the result has neither spec nor cache key.
                obj = new FontValue(null, null);
            } else {
                String c = jkVar.cacheKey(list2);
                obj = new FontValue(jkVar.load(list2), c);
            }
            hashMap.put(list2, obj);
        }
        FontValue value = (FontValue) obj;
        // Localizers are cached under the pair of language and spec, so lists matching both share
        // one instance.
        FontKey u = new FontKey(language, value.spec);
        HashMap hashMap2 = this.typefaceCache;
        Object obj2 = hashMap2.get(u);
        if (obj2 == null) {
            obj2 = new CatalogLocalizer(language, (StateHolder3) value.spec, loadStrings(language));
            hashMap2.put(u, obj2);
        }
        CatalogLocalizer jn = (CatalogLocalizer) obj2;
        // Each call republishes, even when the localizer came from the cache.
        this.stateFlow.setValue(jn);
        return jn;
    }

    public final List loadStrings(Language language) {
        HashMap hashMap = this.stringsCache;
        Object obj = hashMap.get(language);
        if (obj == null) {
            if (!language.translated) {
                // Languages without strings get an empty list, which is cached too.
                obj = EmptyList.INSTANCE;
            } else {
                long b = Clock.now();
                Iterable a = StringsSource.bundledLocales;
                ArrayList arrayList = new ArrayList(ListUtils.collectionSizeOrDefault(a, 10));
                Iterator it = a.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    List a2 = StringsSource.bundledLocales;
                    str.getClass();
                    // One path per bundled locale; e.g. locale a and language code b give
                    // strings/a/b.strings.
                    String str2 = StringConcat.of("strings/", str, "/", language.code, ".strings");
                    CoreHelper context = this.context;
                    byte[] bytes = null;
                    // A failure while opening, reading or closing the asset leaves no bytes
                    try {
                        InputStream o = ((AssetManager) context.payload).open(str2);
                        try {
                            // The buffer starts at the stream's available byte count or 8192,
                            // whichever is larger.
                            ByteArrayOutputStream stream = new ByteArrayOutputStream(Math.max(8192, o.available()));
                            ByteStreamsKt.copyTo(o, stream, 8192);
                            bytes = stream.toByteArray();
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(o, th);
                            throw th;
                        }
                        o.close();
                    } catch (IOException e) {
                        bytes = null;
                    }
                    FontFile parsed;
                    if (bytes == null) {
                        // A missing, unreadable or unparsable file becomes FontFile.EMPTY, so such
                        // failures still yield one entry per bundled locale in bundled order.
                        parsed = FontFile.EMPTY;
                    } else {
                        try {
                            parsed = StringsParser.parse(bytes);
                        } catch (ParseException e2) {
                            parsed = FontFile.EMPTY;
                        }
                    }
                    arrayList.add(parsed);
                }
                // Elapsed time covers reading and parsing every bundled locale for this language.
                long a1 = Clock.elapsedSince(b);
                LoadTime pa = new LoadTime(a1);
                this.loadTimes.put(language, pa);
                obj = arrayList;
            }
            hashMap.put(language, obj);
        }
        return (List) obj;
    }
}
