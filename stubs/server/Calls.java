// Part of the server stand-in: registers the calls each job area answers.
package server;

final class Calls {
    private Calls() {
    }

    static void register(StubServer s) {
        AccountCalls.register(s);
        HomeCalls.register(s);
        SearchCalls.register(s);
        ProductCalls.register(s);
        CartCalls.register(s);
        OrderCalls.register(s);
        AfterSaleCalls.register(s);
        AddressCalls.register(s);
        WalletCalls.register(s);
        MessageCalls.register(s);
    }
}
