// Part of the server stand-in: the calls of after-sale and complaints (J16, J17).
package server;

final class AfterSaleCalls {
    private AfterSaleCalls() {
    }

    static void register(StubServer s) {
    }
}
