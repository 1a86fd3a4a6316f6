// Stand-in for the app's backend: the paths of making friends.
package net.duohuo.stubserver;

class FriendRoutes {

    static void register(final StubServer s) {
    }
}
