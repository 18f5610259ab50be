// Stand-in: Kotlin's listOf(vararg) under another name.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static List<Integer> listOf(Integer... elements) {
        return CollectionsKt.listOf(elements);
    }
}
