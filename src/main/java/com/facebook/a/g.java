/*
 * Declares one public int constant whose value is fixed at compile time.
 */
package com.facebook.a;

public final class g {

    public final static int a	= 2130903044;
}
