// Part of the server stand-in: the calls of wallet, distribution, receipts and coupons (J21 to J24).
package server;

final class WalletCalls {
    private WalletCalls() {
    }

    static void register(StubServer s) {
    }
}
