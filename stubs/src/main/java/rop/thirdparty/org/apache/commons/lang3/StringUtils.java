package rop.thirdparty.org.apache.commons.lang3;

/**
 * Stand-in for the rop client library, which no registry serves: its shaded commons-lang3
 * StringUtils, handing on to commons-lang3's own.
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {
}
