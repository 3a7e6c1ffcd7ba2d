// Part of the server stand-in: the calls of my orders, order details and their actions, reviews (J14, J15).
package server;

final class OrderCalls {
    private OrderCalls() {
    }

    static void register(StubServer s) {
    }
}
