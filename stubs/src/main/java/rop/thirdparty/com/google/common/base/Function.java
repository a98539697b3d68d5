package rop.thirdparty.com.google.common.base;

/**
 * Stand-in for the rop client library, which no registry serves: its shaded Guava Function.
 */
public interface Function<F, T> extends com.google.common.base.Function<F, T> {
}
