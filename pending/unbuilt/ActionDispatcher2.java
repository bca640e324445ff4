/*
 * A case of ActionDispatcher2 (mode 6) that waits for its LazyItemProvider (pending/, group B); it
 * goes back into its switch when that class comes in.
 */
// from invoke, kind 6
            case 6: {
                LazyValue lazyValue = (LazyValue) primary;
                MeasureContext measureContext = (MeasureContext) secondary;
                ItemScope itemScope = (ItemScope) tertiary;
                // lazyValue and the sortState are read on every call, so each call builds a new
                // LazyItemProvider from the current values.
                ItemSlots itemSlots = (ItemSlots) lazyValue.getValue();
                SortOrder sortOrder = new SortOrder((IntRange) measureContext.context.sortState.getValue(), itemSlots);
                return new LazyItemProvider(measureContext, itemSlots, itemScope, sortOrder);
            }
