/*
 * Broadcast receiver that asks its NetworkMonitor to refresh, passing null, on every intent it
 * receives, without reading the intent.
 */
package app.core2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BroadcastRefreshReceiver extends BroadcastReceiver
{
	public final NetworkMonitor owner;
	
	public BroadcastRefreshReceiver(NetworkMonitor owner) {
		super();
		
		this.owner = owner;
	}
	
	@Override
    public final void onReceive(Context context, Intent intent) {
    	NetworkMonitor.refresh(owner, null);
    }
}
