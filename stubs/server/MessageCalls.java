// Part of the server stand-in: the calls of messages and videos (J25, J27).
package server;

final class MessageCalls {
    private MessageCalls() {
    }

    static void register(StubServer s) {
    }
}
