/*
 * Cases of ViewModelAction that no code builds (kinds 0, 1); they go back into its switch when a
 * caller of them comes in.
 */
// from invoke, kind 0
            case 0:
                return owner.pageIndexState.get();
// from invoke, kind 1
            case 1:
                // Pairs the current page index with whether the settings equal
                // IdleStatus.INSTANCE.
                Integer num = owner.pageIndexState.get();
                return new Pair(num, ReaderUiKt.areEqual(owner.getSettings(), IdleStatus.INSTANCE));
