/*
 * Kind 1 of ResourceBackedSource, which no code builds: a paged source over an entry catalog
 * (EntryCatalog of CatalogEntry, matched with CatalogEntryMatcher and loaded by CatalogPageTask),
 * none of which any file holds. It goes back into ResourceBackedSource when a caller of it comes in.
 */
// the catalog constructor
    /**
     * Mirrors the listing constructor; only the entry type, kind 1 and the CatalogEntryMatcher
     * differ.
     */
    public ResourceBackedSource(EntryCatalog catalog, String name, AutoCloseable closeable, xx dispatcher)
            throws NoPagesException, UnsupportedSourceException {
        this.kind = 1;
        this.archive = catalog;
        this.closeable = closeable;
        this.dispatcher = dispatcher;
        this.metadata = new FileRequest(name, null, null);
        ArrayList catalogEntries = catalog.entries;
        ArrayList specs = new ArrayList<>(up.q0(catalogEntries, 10));
        int size = catalogEntries.size();
        int index = 0;
        while (index < size) {
            CatalogEntry entry = (CatalogEntry) catalogEntries.get(index);
            index++;
            specs.add(new EntrySpec(entry.name, false, entry.details));
        }

        BookStructure structure = ComposeUiUtilKt.buildGroups(specs, name);
        List pages = structure.pages;
        if (pages.isEmpty()) {
            throw new NoPagesException();
        } else {
            this.schema = new PageLayout2(structure.volumes, pages);
            this.entries = im.s(pages, ((EntryCatalog) this.archive).entries, new CatalogEntryMatcher((byte) 0));
        }
    }

// from q (read), the default branch (kind 1)
                default: {
                    if (index < 0 || index >= this.entries.size()) {
                        throw new PageException(index);
                    }

                    CatalogEntry entry = (CatalogEntry) this.entries.get(index);
                    // Catalog pages are loaded without a size limit being passed.
                    return BuildersKt.withContext(this.dispatcher, new CatalogPageTask(this, entry, null, (byte) 1), continuation);
                }
