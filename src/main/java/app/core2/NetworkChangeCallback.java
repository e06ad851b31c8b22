/*
 * ConnectivityManager callback that asks its NetworkMonitor to refresh, passing null, when a
 * network becomes available, changes capabilities or is lost. The Network and capabilities it
 * receives are not passed on.
 */
package app.core2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback
{
	public final NetworkMonitor owner;
	
	public NetworkChangeCallback(NetworkMonitor owner) {
		super();
		
		this.owner = owner;
	}
	
    @Override
    public final void onAvailable(@NonNull Network network) {
    	NetworkMonitor.refresh(owner, null);
    }

    @Override
    public final void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities cap) {
    	NetworkMonitor.refresh(owner, null);
    }

    @Override
    public final void onLost(@NonNull Network network) {
    	NetworkMonitor.refresh(owner, null);
    }
}
