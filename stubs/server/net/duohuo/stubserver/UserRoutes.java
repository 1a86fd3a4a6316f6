// Stand-in for the app's backend: the paths of user centre (main/user).
package net.duohuo.stubserver;

class UserRoutes {

    static void register(final StubServer s) {
    }
}
