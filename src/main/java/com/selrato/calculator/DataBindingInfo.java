/*
 * Holds no members; it only gives the package this named type.
 */
package com.selrato.calculator;

public class DataBindingInfo {
}
