package com.torvolia.ketaiyeston.util.eventbus;

public class TabSwitchEvent {
    private int tab;

    public TabSwitchEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
