/*
 * Declares two public int constants whose values are fixed at compile time.
 */
package com.facebook.a;

public final class c {

    public final static int a		= 2131099650;
    
    public final static int b	= 2131099654;
}
