package com.Lorvitec;

import kankan.wheel.widget.c;

/**
 * Toggles activity.initialized: a() sets it and b() clears it. Nothing else happens here.
 */
final class CityScrollListener implements c
{

	CityScrollListener(TEDataCSOActivity owner) {
		super();
		activity = owner;
	}

	final TEDataCSOActivity activity;

	@Override
	public final void a()
	{
		activity.initialized = true;
	}

	@Override
	public final void b()
	{
		activity.initialized = false;
	}
}
