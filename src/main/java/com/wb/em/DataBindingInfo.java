/*
 * An empty class with only a no-argument constructor and no state.
 */
package com.wb.em;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
