/*
 * Limits user-property report items to 200 per reset and to 100 distinct keys; items of any other
 * type, and properties within the limits, pass.
 */
package app.core2;

import android.text.TextUtils;

import java.util.HashSet;

public final class PropertyLimiter implements PropertyFilter
{
	public final HashSet<String> seenKeys;
	public int propertyCount;
	
	public PropertyLimiter() {
		seenKeys = new HashSet<>();
		propertyCount = 0;
	}
	
	@Override
	public final PropertyFilter.FilterResult filter(final ReportData object) {
		if (!object.getStatus().equals(EventSource.USER_PROPERTY)) {
			return PASS;
		}

		final PropertyValue property = (PropertyValue) object.getEvent();
		final String key = property.getKey();
		if (TextUtils.isEmpty(key)) {
			return EMPTY_KEY;
		}
		
		// The counter rises before the check, even for items later rejected for the key limit;
		// calls 1 to 200 pass this test and the 201st is rejected.
		if (propertyCount++ >= 200) {
			return MAX_PROPERTIES_REACHED;
		}

		// A key already seen still passes once 100 distinct keys are stored; only a new key is
		// refused.
		if (!seenKeys.contains(key)
			&& (seenKeys.size() >= 100)) {
			return MAX_KEYS_REACHED;
		}

		seenKeys.add(key);
		return PASS;
	}
	
	@Override
	public final void reset() {
		seenKeys.clear();
		propertyCount = 0;
	}
}
