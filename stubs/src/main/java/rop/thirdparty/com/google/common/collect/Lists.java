package rop.thirdparty.com.google.common.collect;

import java.util.LinkedList;
import java.util.List;

import com.google.common.base.Function;

/**
 * Stand-in for the rop client library, which no registry serves: its shaded Guava Lists,
 * handing on to Guava's own.
 */
public final class Lists {
    private Lists() {
    }

    /**
     * Only newLinkedList and transform are given here; Guava's own Lists has more, such as
     * newArrayList.
     */
    public static <E> LinkedList<E> newLinkedList() {
        return com.google.common.collect.Lists.newLinkedList();
    }

    public static <F, T> List<T> transform(List<F> fromList, Function<? super F, ? extends T> function) {
        return com.google.common.collect.Lists.transform(fromList, function);
    }
}
