// Stand-in for the Div kit's expressions-runtime provider (obfuscated, merged into Material's package): a runtime with its variable store.
package com.google.android.material.datepicker;

public class d_2 {
    public Runtime b(Object tag, Object data, Object divView) {
        return new Runtime();
    }

    public static class Runtime {
        public Store variableStore = new Store();
    }

    public static class Store {
        public void observe(String name, Object scope, boolean invokeOnSubscription, Object listener) {
        }
    }
}
