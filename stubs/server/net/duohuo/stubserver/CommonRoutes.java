// Stand-in for the app's backend: the paths of common screens, search, find, info, photo albums.
package net.duohuo.stubserver;

class CommonRoutes {

    static void register(final StubServer s) {
    }
}
