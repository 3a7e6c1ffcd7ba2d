// Part of the server stand-in: the calls of goods, service and shop detail pages (J7, J8, J9).
package server;

final class ProductCalls {
    private ProductCalls() {
    }

    static void register(StubServer s) {
    }
}
