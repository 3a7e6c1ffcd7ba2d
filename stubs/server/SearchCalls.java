// Part of the server stand-in: the calls of search and list pages (J5, J6).
package server;

final class SearchCalls {
    private SearchCalls() {
    }

    static void register(StubServer s) {
    }
}
