package net.duohuo.core.eventbus;

public class OnEventListener {

    /** Runs on the main thread for each event the listener receives. */
    public boolean doInUI(Event event) {
        return false;
    }
}
