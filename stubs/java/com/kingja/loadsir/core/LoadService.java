/*
 * Stand-in for LoadSir (com.kingja.loadsir, LoadService): not served by the registry. The app only declares a field of
 * this type and never registers a page, so it has no members.
 */
package com.kingja.loadsir.core;

public class LoadService {
}
