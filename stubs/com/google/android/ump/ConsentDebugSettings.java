// Stand-in for Google's User Messaging Platform (not served here): no consent form is required, as in a region without one.
package com.google.android.ump;

public class ConsentDebugSettings {
}
