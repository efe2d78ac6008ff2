/*
 * Stand-in for LoadSir (com.kingja.loadsir, LoadSir): not served by the registry. Holds the app-wide page-state
 * callbacks and the default one, set once through beginBuilder()...commit(). No page registers with it.
 */
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static Builder sDefault;

    public static Builder beginBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        /** Makes this configuration the app-wide default. */
        public void commit() {
            sDefault = this;
        }
    }
}
