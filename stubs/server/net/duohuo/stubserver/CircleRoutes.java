// Stand-in for the app's backend: the paths of circles: circle tab, merchants, punch cards, mall circles.
package net.duohuo.stubserver;

class CircleRoutes {

    static void register(final StubServer s) {
        s.route("/mag/circle/v1/circle/circleClassifyList",
                c -> s.page(c, "circle_classify", null).fluentPut("tops", s.data().get("circle_tops")));
    }
}
