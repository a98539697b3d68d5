package rop.converter;

/**
 * Stand-in for the rop client library, which no registry serves: how a Complex field is written.
 */
public enum Style {
    JSON
}
