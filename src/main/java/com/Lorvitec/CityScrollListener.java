package com.Lorvitec;

import kankan.wheel.widget.c;

/**
 * Toggles activity.scrolling: a() sets it and b() clears it. Nothing else happens here.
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
		activity.scrolling = true;
	}

	@Override
	public final void b()
	{
		activity.scrolling = false;
	}
}
