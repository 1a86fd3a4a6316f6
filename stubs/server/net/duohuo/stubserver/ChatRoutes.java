// Stand-in for the app's backend: the paths of chat, contacts and groups.
package net.duohuo.stubserver;

class ChatRoutes {

    static void register(final StubServer s) {
    }
}
