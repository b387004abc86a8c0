/*
 * Resolves resource ids at run time by type and name through Resources.getIdentifier, searching
 * only the package of the given context.
 */
package com.quavizo.sdk.utils;

import android.content.Context;

/**
 * Looks up the app's resources by name, so the SDK needs no R class of its own.
 */
public class ResourceUtils {

    /**
     * Returns the id of the resource of the given type ("layout", "id", "drawable", ...) and name
     * in the context's package, or 0 when there is none.
     */
    public static int getId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
