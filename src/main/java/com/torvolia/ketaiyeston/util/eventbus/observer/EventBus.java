package com.torvolia.ketaiyeston.util.eventbus.observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Observers listed by key; notifying a key hands the data to each of its observers.
 */
public class EventBus {
    private static final EventBus instance = new EventBus();
    private final Map<String, List<EventObserver>> observers = new HashMap<>();

    public static EventBus getInstance() {
        return instance;
    }

    public synchronized void addObserver(String key, EventObserver observer) {
        List<EventObserver> list = observers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(key, list);
        }
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public synchronized void deleteObserver(String key, EventObserver observer) {
        List<EventObserver> list = observers.get(key);
        if (list != null) {
            list.remove(observer);
        }
    }

    public void notifyObservers(String key, Object data) {
        List<EventObserver> list;
        synchronized (this) {
            list = observers.get(key) == null ? null : new ArrayList<>(observers.get(key));
        }
        if (list != null) {
            for (EventObserver observer : list) {
                observer.update(data);
            }
        }
    }
}
