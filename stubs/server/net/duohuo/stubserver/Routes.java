// Stand-in for the app's backend: the route table of the server replacement, path (host left out) to handler; each area's paths are in its own class.
package net.duohuo.stubserver;

class Routes {

    static void register(final StubServer s) {
        s.route("/mag/index/v2/index/config", s.object("config"));

        LoginRoutes.register(s);
        CommonRoutes.register(s);
        UserRoutes.register(s);
        ChatRoutes.register(s);
        ShowRoutes.register(s);
        CircleRoutes.register(s);
        VideoRoutes.register(s);
        FriendRoutes.register(s);
    }
}
