/*
 * Two package-private string constants, both null.
 */
package cn.jiguang.ecc;

/** Values not present in this copy (see StringDecoder): unknown, left null. */
class Constants {
    static final String PRIMARY_VALUE = null;
    static final String SECONDARY_VALUE = null;
}
