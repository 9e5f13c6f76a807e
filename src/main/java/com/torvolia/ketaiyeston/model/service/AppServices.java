/*
 * Lazily created singleton whose Api interface declares no endpoints. Its proxy offers no calls
 * but shares AppApiService's static Retrofit.
 */
package com.torvolia.ketaiyeston.model.service;

public class AppServices extends AppApiService<AppServices.Api> {
    private static AppServices instance;

    public static AppServices instance() {
        if (instance == null) {
            instance = new AppServices();
        }
        return instance;
    }

    private AppServices() {
    }

    public interface Api {
    }
}
