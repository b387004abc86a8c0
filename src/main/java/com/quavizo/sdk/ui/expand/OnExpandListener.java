/*
 * Receives the new state after each toggle: true when shown, false when hidden.
 */
package com.quavizo.sdk.ui.expand;

/**
 * Told by {@link ExpandableLayoutItem} each time it expands or collapses.
 */
public interface OnExpandListener {

    void onExpand(boolean expanded);
}
