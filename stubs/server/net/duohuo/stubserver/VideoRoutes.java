// Stand-in for the app's backend: the paths of video and paid columns.
package net.duohuo.stubserver;

class VideoRoutes {

    static void register(final StubServer s) {
    }
}
