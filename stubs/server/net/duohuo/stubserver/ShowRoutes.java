// Stand-in for the app's backend: the paths of circle posts, topics and forum threads.
package net.duohuo.stubserver;

class ShowRoutes {

    static void register(final StubServer s) {
    }
}
