package com.quavizo.sdk.ui.expand;

/**
 * Told by {@link ExpandableLayoutItem} each time it expands or collapses.
 */
public interface a_2 {

    void a(boolean expanded);
}
