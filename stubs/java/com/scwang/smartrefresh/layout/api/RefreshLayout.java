/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served by the registry.
 * The layout as its headers, footers and listeners see it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Colour resources: the header/footer background, then its text colour. */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
