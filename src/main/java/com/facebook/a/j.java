package com.facebook.a;

import android.os.Bundle;

/**
 * Utility class for parsing URL parameters.
 */
public final class j {

	/**
	 * Parses a URL and return the result
	 * 
	 * @param url The url to be parsed
	 * 
	 * @return A Bundle with the URL parameters
	 */
	public final static Bundle a(String url) {
		// java.net.URL rejects unknown protocols, so the scheme is mapped to http. replace() also
		// changes every later occurrence of "fbconnect" in the URL.
		url = url.replace("fbconnect", "http");

		Bundle b;

		try {
			java.net.URL u = new java.net.URL(url);

			b = b(u.getQuery());
			// Fragment parameters are added after the query ones, so a key present in both keeps
			// the fragment's value.
			b.putAll(b(u.getRef()));
		} catch (java.net.MalformedURLException e) {
			// Malformed input gives an empty Bundle rather than an exception.
			b = new Bundle();
		}

		return b;
	}

	private final static Bundle b(String source) {
		Bundle b = new Bundle();

		if (source != null) {
			String[] pairs = source.split("&");

			for (String i : pairs) {
				// "k=" splits to one part and stores an empty value; "k=a=b" splits to three parts
				// and is dropped. For a repeated key the last value wins.
				String[] split = i.split("=");

				try {
					if (split.length == 2)
						b.putString(java.net.URLDecoder.decode(split[0], "UTF-8"), java.net.URLDecoder.decode(split[1], "UTF-8"));
					else if (split.length == 1)
						b.putString(java.net.URLDecoder.decode(split[0], "UTF-8"), "");
				} catch (java.io.UnsupportedEncodingException e) {// Shouldn't happen
				}
			}
		}
		return b;
	}
}
