/*
 * Cases of TaggedSupplier that no code builds (kinds 4, 8); they go back into its `when` when a caller of them comes in.
 */
// from invoke, kind 4
            case 4:
                CacheKeys.process((CacheRequest) payload);
                return unit;

// from invoke, kind 8
            case 8:
                return ((BookOpenViewModel) payload).retryCounter.g();
