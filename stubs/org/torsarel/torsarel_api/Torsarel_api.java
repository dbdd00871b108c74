// Stand-in for the maker's torsarel_api mod, written from its callers.
package org.torsarel.torsarel_api;

public class Torsarel_api {
    public static boolean debug_mode = Boolean.getBoolean("torsarel_api.debug_mode");
    public static boolean dev_mode = Boolean.getBoolean("torsarel_api.dev_mode");
}
