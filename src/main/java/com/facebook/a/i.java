/*
 * Declares five public static int arrays. The array references cannot be reassigned, but their
 * elements can still be changed at runtime, since Java arrays are mutable.
 */
package com.facebook.a;

public final class i {

    public static final int	a[] = {
        2130771975
    };
    public static final int	b[] = {
        2130771976, 2130771977, 2130771978, 2130771979
    };
    
    public static final int	c[] = {
        2130771968, 2130771969, 2130771970, 2130771971, 2130771972,
        2130771973, 2130771974
    };

    public final static int	d[] = {
        2130771984, 2130771985
    };
    public static final int e[] = {
        2130771980, 2130771981, 2130771982, 2130771983
    };
}
