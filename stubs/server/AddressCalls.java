// Part of the server stand-in: the calls of addresses (J20).
package server;

final class AddressCalls {
    private AddressCalls() {
    }

    static void register(StubServer s) {
    }
}
