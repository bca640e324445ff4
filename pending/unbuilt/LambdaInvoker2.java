/*
 * Cases of LambdaInvoker2 that no code builds (kind 4); they go back into its `when` when a caller of them comes in.
 */
// from invoke, kind 4
            case 4:
                BookLoader bookLoader2 = (BookLoader) owner;
                Action0 action = (Action0) payload;
                Composer composer5 = (Composer) firstParam;
                ((Integer) secondParam).intValue();

                LayoutScopes.bookContent(bookLoader2, action, composer5, Flags.updateChangedFlags(changedFlags | 1));
                return VoidResult.INSTANCE;
