package net.duohuo.core.eventbus;

public class Event {

    private final Object[] params;

    Event(Object[] params) {
        this.params = params == null || params.length == 0 ? null : params;
    }

    /** The parameters the event was fired with, or null when it had none. */
    public Object[] getParams() {
        return params;
    }
}
