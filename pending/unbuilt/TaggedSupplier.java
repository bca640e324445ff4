/*
 * Cases of TaggedSupplier that no code builds (kinds 4, 8, 17); they go back into its `when` when a caller of them comes in.
 */
// from invoke, kind 4
            case 4:
                CacheKeys.process((CacheRequest) payload);
                return unit;

// from invoke, kind 8
            case 8:
                return ((BookOpenViewModel) payload).retryCounter.g();

// from invoke, kind 17
            case 17: {
                AccountState state = ((SyncEngine) payload).accountProvider.f.v();
                // Null when there is no current account state.
                return state != null ? state.account : null;
            }

