// Stands in for Realm's DescriptorOrdering, in a small Java table store.
package io.realm.internal.core;

/**
 * The sort and distinct steps of a result. None is ever added, so its handle nativePtr is 0 and results
 * keep table order.
 */
public class DescriptorOrdering {
    public final long nativePtr = 0;
}
