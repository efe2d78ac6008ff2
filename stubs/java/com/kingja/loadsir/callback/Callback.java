/*
 * Stand-in for LoadSir (com.kingja.loadsir, Callback): not served by the registry. A page state shown in place of a
 * page's content; a subclass names the state's layout.
 */
package com.kingja.loadsir.callback;

public abstract class Callback {
    /** The layout resource id of this state. */
    protected abstract int onCreateView();
}
