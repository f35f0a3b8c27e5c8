package server;

/** Backend stand-in: wallet, accounts and order earnings. */
final class WalletApi {

    private WalletApi() {
    }
}
