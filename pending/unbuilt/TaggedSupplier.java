/*
 * Cases of TaggedSupplier that no code builds (kind 4); they go back into its `when` when a caller of them comes in.
 */
// from invoke, kind 4
            case 4:
                CacheKeys.process((CacheRequest) payload);
                return unit;

