/*
 * The account the sync signs in with, as the account provider last reported it.
 */
package unnamed;

public final class AccountState {
    public final Object account;

    public AccountState(Object account) {
        this.account = account;
    }
}
