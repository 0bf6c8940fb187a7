/*
 * Keeps a reference to TEDataCSOActivity and declares no methods of its own.
 */
package com.Lorvitec;

import kankan.wheel.widget.b;

final class CityWheelListener
    implements b
{

	CityWheelListener(TEDataCSOActivity owner) {
		super();
		activity = owner;
	}

	final TEDataCSOActivity activity;
}
