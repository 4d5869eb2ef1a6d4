// Stand-in for Google Play services' API client: it keeps what the Play Games stand-in records.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {

	public final Set<String> unlocked = new LinkedHashSet<>();
	public final Map<String, Integer> steps = new HashMap<>();
	public final Map<String, Long> bestScores = new HashMap<>();
}
