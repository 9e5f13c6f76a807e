package com.torvolia.ketaiyeston.util.eventbus.observer;

public interface EventObserver {
    void update(Object data);
}
