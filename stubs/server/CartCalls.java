// Part of the server stand-in: the calls of cart, confirm order, coupons, invoices and paying (J10 to J13).
package server;

final class CartCalls {
    private CartCalls() {
    }

    static void register(StubServer s) {
    }
}
